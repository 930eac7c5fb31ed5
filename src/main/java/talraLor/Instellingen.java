/*
 * Shared settings and resources, built once and passed to screens and game objects. They hold the
 * score board, the button size, a table of layout numbers and the keyboard-layout and sound flags.
 * All sprite and screen images are loaded from the classpath at construction. Getters hand out the
 * stored arrays and list themselves, so every holder sees the same objects.
 */
package talraLor;

import java.awt.Dimension;
import java.awt.Image;
import java.util.ArrayList;

import javax.swing.ImageIcon;

public class Instellingen {
    
    //klassen variabelen
    private final ScoreBord scoreBord;
    private final Dimension knoppenGrootte;
    /**
     * Indexes: 0 screen width, 1 screen height, 2 frame x, 3 frame width, 4 frame y, 5 frame
     * height, 6 and 7 tank start x and y.
     */
    private Integer[] constanten;
    private Image[] zombieImages;
    private Image[] bloedImages;
    private Image[] tankImages;
    private Image[] upgradeImages;
    /**
     * Load order fixes the indexes used elsewhere: 0 background, 1 title, 2 to 5 controls, awsd,
     * zqsd and arrows, 6 to 8 maps, 9 to 16 the text images, 17 the teleporter.
     */
    private ArrayList<Image> spelImages;
    private boolean azerty;
    private boolean sound;
    
    public Instellingen() {
        // Defaults: AZERTY layout and sound on, buttons 200 by 60 pixels.
        azerty=true;
        sound=true;
        knoppenGrootte=new Dimension(200,60);
        scoreBord=new ScoreBord();
        Constanten();
        Afbeeldingen();
    }
    
    //methodes
    private void Constanten(){
        //beeld dimensies
        final int SCHERM_BREEDTE = MijnProject.getSchermBreedte();
        final int SCHERM_HOOGTE = MijnProject.getSchermHoogte();
        
        //dimensies/locatie frame binnenin match
        final int POSXKADER = 20;
        final int POSYKADER = 50;
        final int DIMXKADER = 950;
        final int DIMYKADER = 700;

        //StartLocatie tank
        final int StartXPosTank = 495;
        final int StartYPosTank = 400;
        
        //enkele constanten worden later op dezelfde manier gebruikt. 
        //Dit gebeurt aan de hand van een lijst. (bv. constanten[0] is de dimensie van het beeldscherm op x-as)
        constanten=new Integer[]{SCHERM_BREEDTE,SCHERM_HOOGTE,POSXKADER,DIMXKADER,POSYKADER,DIMYKADER,StartXPosTank,StartYPosTank};
    }
    private void Afbeeldingen(){
        
        ZombieSprites();
        BloedSprites(); 
        TankSprites();
        SpelImages();
        UpgradeImages();
    }
    private void ZombieSprites(){
        
        // Eighteen zombie frames, named ZombieSprite0 to ZombieSprite17.
        zombieImages=new Image[18];
        for(int i=0;i<18;i++){
            zombieImages[i]=new ImageIcon(getClass().getResource("/recources/images/Zombie/ZombieSprite" + i +".png")).getImage();
        }
    }
    private void BloedSprites(){
        
        // Six blood frames, geraakt0 to geraakt5, matching Bloed's frame range.
        bloedImages=new Image[6];
        for(int i=0;i<6;i++){
            bloedImages[i]=new ImageIcon(getClass().getResource("/recources/images/Bloed/geraakt"+i+".png")).getImage();
        }
    }
    private void TankSprites(){
        final String TANK_PATH = "/recources/images/Tank/Tank.png";
        final String LOOP_PATH = "/recources/images/Tank/TankRoterendDeel.png";
        final Image TANKIm = new ImageIcon(getClass().getResource(TANK_PATH)).getImage();
        final Image LOOPIm = new ImageIcon(getClass().getResource(LOOP_PATH)).getImage();
        // Index 0 is the tank body, 1 its rotating part.
        tankImages=new Image[]{TANKIm,LOOPIm};
    }
    private void SpelImages(){
        
        //achtergronden
        final ArrayList<String> paths=new ArrayList<>();
        spelImages=new ArrayList<>();
        for (String s: new String[] {"Background2","Titel"}) {
              paths.add("/recources/images/Achtergronden/"+s+".png"); 
          }
         //contolemenu
        for (String s: new String[] {"controls","awsd","zqsd","arrows"}) {
              paths.add("/recources/images/Controlemenu/"+s+".png"); 
          }
        //maps
        for (int i=1;i<4;i++) {
              paths.add("/recources/images/Maps/MAP"+i+".png"); 
          }
        //tekst elementen
        for (String s: new String[] {"1","2","3","AreYouReady","NextRound","GameOver","Pause","YourName"}) {
              paths.add("/recources/images/Tekst/"+s+".png"); 
          }
        //teleporter
        paths.add("/recources/images/Teleporter/Teleporter.png");
        //vanuit paths toevoegen aan spelImages
        for (String path: paths) {
              spelImages.add(new ImageIcon(getClass().getResource(path)).getImage()); 
          }                          
    }
    private void UpgradeImages(){
        
        // Index order: 0 shield, 1 speed, 2 precision, 3 explosion.
        upgradeImages=new Image[4];
        int teller=0;
        for (String s: new String[] {"shield","speed","precision","explosion"}) {
            String path="/recources/images/Upgrades/"+s+".png";
            upgradeImages[teller]=new ImageIcon(getClass().getResource(path)).getImage();
            teller++;
        }
    }

    
    //Setters en getters
    
    public ScoreBord getScoreBord() {
        return scoreBord;
    }

    public Dimension getKnoppenGrootte() {
        return knoppenGrootte;
    }

    /**
     * Returns the array itself; writing into it changes the values seen by all users.
     */
    public Integer[] getConstanten() {
        return constanten;
    }

    public Image[] getZombieSprites() {
        return zombieImages;
    }

    public Image[] getBloedSprites() {
        return bloedImages;
    }

    public Image[] getTankSprites() {
        return tankImages;
    }

    public Image[] getUpgradeImages() {
        return upgradeImages;
    }

    public ArrayList<Image> getSpelImages() {
        return spelImages;
    }

    public boolean isAzerty() {
        return azerty;
    }

    public boolean isSound() {
        return sound;
    }

    /**
     * Set from the controls screen's toggle.
     */
    public void setAzerty(boolean azerty) {
        this.azerty = azerty;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }    
}
