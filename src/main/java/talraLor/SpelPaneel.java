package talraLor;

import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.Timer;

public class SpelPaneel extends JPanel implements ActionListener, KeyListener, MouseListener {

	private MijnProject mainVenster; // hoofdvenster , moederpaneel
	private Instellingen instellingen;
	public Speler speler; // hier wordt een bol-object met radius, x en y
							// coordinaat meegegeven

	private GroeiendeTekst tekst;
	private OnbeweegbaarObject teleporter;

	private int rondeteller; // houdt bij welke ronde het is
	private int levensvijand; // aantal levens van zombies die toenemen voor
								// toenemende moeilijkheidsgraad
	private double snelheidvijand; // snelheid van zombies die toenemen voor
									// toenemende moeilijkheidsgraad
	private int score;

	private int MAP = 1;

	private int damage = 1; // schadepunten van schot(en)

	private int tekstNummer = 12; // bepaalt welke tekstafbeelding op scherm
									// wordt getoond

	private AudioClip MAPMusic = SoundEnum.MAP1Music.sound; // standaard map1 muziek
														

	private boolean pause = false;
	private boolean explosive = false;

	private boolean gameOverPaneelAdded = false; // true als panel er al is
	private boolean mapMusicLooping = false; // bepaalt hier of de muziek al
												// word afgespeeld

	private boolean upgradeToken = false; // token als die op 1 staat wil dat
											// er een upgrade is opgepakt, dan
											// moeten er bepaalde dingen
											// gebeuren (bijvoorbeeld
											// upgrademusic afspelen)
	private boolean upgradeMusicLooping = false; // bepaalt hier of de muziek
													// al word afgespeeld
	private boolean teleported = false;

	private final Integer[] constanten;
	private final ArrayList<Image> images;
	/**
	 * At 33 ms per tick, about 30 ticks make a second, so 150 ticks ≈ 5 s and 900 ticks ≈ 30 s.
	 */
	private final int DOELTIJD = 33; // 33, dus ongeveer 30 frames per seconde
										// voor 1000ms (delay tussen beide)
	private final Timer spelTimer = new Timer(DOELTIJD, this); // SpelTimer

	// Timers -> kan met ints omdat 1 lus van de timer 33 milliseconden duurt
									
	private int lus; // hoger getal dat word opgehoogd per lus en niet nat nut terug naar 0 gezet alleen als
						// bereikt door andere loops zoals upgradeLus
	private int rondeLus; // -> hier wordt 150 lussen (is 5 seconden) gewacht tot nieuwe ronde begint
	private int upgradeLus; 
	private int upgradeVerdwijnLus; // upgrade verdwijnt op liggende positie

	private int mouseX;
	private int mouseY;

	private ArrayList<Vijand> vijanden; // ArrayList met alle vijanden die op spelveld komen
	
	private final int maxVijanden = 30; // max aantal vijanden (met meer vijanden wordt het spel lastig voor het oog)
	private int vijandenTekort; // aantal vijanden die getekort worden door maxvijanden
	private ArrayList<Kogel> kogels; // patronen van speler (over het veld verplaatsbaar)
	private ArrayList<OnbeweegbaarObject> vasteObjecten; // objecten waarmee speler en vijanden contact maken
	private ArrayList<Impact> impacten; // impact als vijand wordt geraakt
	private ArrayList<Bloed> bloed;
	private ArrayList<Upgrade> upgrades; // bestemt welke upgrades over het speelveld rondvliegen

	public SpelPaneel(MijnProject mainvenster, Instellingen inst) { // constructor die wordt aangeroepen vanaf het main window
		this.mainVenster = mainvenster;
		this.instellingen = inst;
		constanten = instellingen.getConstanten();
		images = instellingen.getSpelImages();
		addKeyListener(this);
		addMouseListener(this);
		init(instellingen);
		spelTimer.start();
		
		SoundEnum.MenuMusic.sound.stop();
	}

	public void init(Instellingen inst) { // standaard initialisatie van canvas
		this.addMouseMotionListener(new MouseMotionAdapter() {

			@Override
			public void mouseMoved(MouseEvent e) {
				mouseX = e.getX();
				mouseY = e.getY();
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				mouseX = e.getX();
				mouseY = e.getY();
			}

		});
		speler = new Speler(this, instellingen);
		tekst = new GroeiendeTekst(images.get(tekstNummer), 0.007, instellingen);

		kogels = new ArrayList<Kogel>();
		vijanden = new ArrayList<Vijand>();
		vasteObjecten = new ArrayList<OnbeweegbaarObject>();
		impacten = new ArrayList<Impact>();
		bloed = new ArrayList<Bloed>();

		upgrades = new ArrayList<Upgrade>();

		vasteObjecten.add(new OnbeweegbaarObject(650, 350, 90));
		
		teleporter = new OnbeweegbaarObject(images.get(17), 150, 150, 60);
		// The teleporter starts hidden and is shown only after every fifth round.
		teleporter.dood = true;

		snelheidvijand = 1;
	}

	@Override
	public void addNotify() { // initialisatie van Keyboard en mouse
		super.addNotify();
		// The panel needs focus for its key listener to receive key events.
		requestFocus();
	}

	@Override
	public void paintComponent(Graphics g) { // Alles wordt hier op scherm getekend
		super.paintComponent(g);

		g.drawImage(images.get(0), 0, 0, constanten[0], constanten[1], this);
		g.setColor(Color.BLACK);
		g.setFont(new Font("Arial", Font.BOLD, 16));
		g.drawString("Press [ESC] for menu  |  P for Pause  |  M to Mute", constanten[2], constanten[4] /2);
		
		g.drawString("ROUND " + rondeteller , constanten[2] + 850, constanten[4] /2);
		g.drawString("LIVES: " + speler.levens, constanten[2] + 700, constanten[4] /2);
		g.drawString("SCORE: " + score, constanten[2] + 500, constanten[4] /2);
		
		// Draws a 5-pixel black border around the play field given by constanten[2] to [5].
		g.fillRect(constanten[2] - 5, constanten[4] - 5, constanten[3] + 10, constanten[5] + 10);
		// Drawing order is the stacking order: everything below is painted over the map, and blood
		// covers the enemies.
		g.drawImage(images.get(5 + MAP), constanten[2], constanten[4], constanten[3], constanten[5], this);
		
		if(!teleporter.dood) {
			teleporter.draw((Graphics2D) g);
		}
		// alle objecten hieronder getekend
		for (OnbeweegbaarObject o : vasteObjecten) {			
			o.draw((Graphics2D) g);
		}
		
		for(Upgrade u: upgrades) {
			u.draw((Graphics2D) g);
		}

		for (Kogel k : kogels) {
			k.draw((Graphics2D) g);
		}

		speler.draw((Graphics2D) g);

		for (Vijand z : vijanden) {

			z.draw((Graphics2D) g);

		}

		for (Impact i : impacten) {
			i.draw((Graphics2D) g);
		}

		for (Bloed b : bloed) {
			b.draw((Graphics2D) g);
		}
		
		if(tekstNummer < 14 && tekstNummer > 8 && !tekst.dood) {
			tekst.draw((Graphics2D) g);
		}

		if (pause) {

			
			g.setColor(new Color(0,0,0,100));
			g.fillRect(0, constanten[4] + constanten[5] / 2 - 100, constanten[0], 200);
			
			g.drawImage(images.get(15), constanten[2] + constanten[3] / 2 - images.get(15).getWidth(null) / 2,
					constanten[4] + constanten[5] / 2 - images.get(15).getHeight(null) / 2, images.get(15).getWidth(null), images.get(15).getHeight(null), this); // tekent
																															// level
																															// gedeelte
		}
		
		
		if (speler.dood) {

			g.setColor(new Color(0,0,0,100));
			g.fillRect(0, constanten[4] + constanten[5] / 2 - 200, constanten[0], 400);
			
			g.drawImage(images.get(14), constanten[2] + constanten[3] / 2 - images.get(14).getWidth(null) / 2,
					constanten[4] + constanten[5] / 2 - 150, images.get(14).getWidth(null), images.get(14).getHeight(null), this); // tekent
																															// level
																															// gedeelte
			if (instellingen.getScoreBord().isHighscore(score)) {

				g.drawImage(images.get(16), constanten[2] + constanten[3] / 2 - images.get(16).getWidth(null) / 2,
						constanten[4] + constanten[5] / 2 - 50, images.get(16).getWidth(null),
						images.get(16).getHeight(null), this);

			}
		}
		
		// Calling repaint() here schedules the next paint at once, so the panel redraws
		// continuously and not only on timer ticks.
		repaint();
	}

	public void mousePressed(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON1) {
			speler.setSchiet(true);
		}
	}

	public void mouseReleased(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON1) {
			speler.setSchiet(false);
		}
	}
	
	public void backToMenu(){
		spelTimer.stop(); // stopt de spelTimer als er op ESC toets wordt gedrukt
		
		MAPMusic.stop();
		SoundEnum.UpgradetimeSound.sound.stop();
		SoundEnum.Teleporter.sound.stop();
		SoundEnum.UpgradeSound.sound.stop();
		
		mainVenster.switchPanel(instellingen); // gaat terug naar MenuPaneel (wanneer op een handeling word geklikt)
		SoundEnum.MenuMusic.sound.loop();
	}

	// Toetsenbord
	public void keyPressed(KeyEvent e) {
		switch (e.getKeyCode()) {

		case KeyEvent.VK_ESCAPE:
			backToMenu();
			break;

		// Q and Z act only on AZERTY, A and W only otherwise. The arrows, D and S work on both
		// layouts.
		case KeyEvent.VK_LEFT:
		case KeyEvent.VK_Q:
			if (instellingen.isAzerty() || e.getKeyCode() == KeyEvent.VK_LEFT) {
				speler.setDraaien(-1);
			}
			break;

		case KeyEvent.VK_UP:
		case KeyEvent.VK_Z:
			if (instellingen.isAzerty() || e.getKeyCode() == KeyEvent.VK_UP) {
				speler.setVooruit(1);
			}
			break;

		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_D:
			speler.setDraaien(1);
			break;

		case KeyEvent.VK_DOWN:
		case KeyEvent.VK_S:
			speler.setVooruit(-1);
			break;

		case KeyEvent.VK_A:
			if (!instellingen.isAzerty()) {
				speler.setDraaien(-1);
			}
			break;
		case KeyEvent.VK_W:
			if (!instellingen.isAzerty()) {
				speler.setVooruit(1);
			}
			break;
		}
	}

	public void keyReleased(KeyEvent e) {
		// Releasing any turn or move key clears it whatever the layout.
		switch (e.getKeyCode()) {
		case KeyEvent.VK_A:
		case KeyEvent.VK_Q:
		case KeyEvent.VK_LEFT:
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_D:
			speler.setDraaien(0);
			break;
		case KeyEvent.VK_Z:
		case KeyEvent.VK_W:
		case KeyEvent.VK_UP:
		case KeyEvent.VK_DOWN:
		case KeyEvent.VK_S:
			speler.setVooruit(0);
			break;
		case KeyEvent.VK_M:
			instellingen.setSound(!instellingen.isSound()); // aan of uitzetten muziek wisselen met "M"
			break;
		case KeyEvent.VK_P:
			// P does nothing once the game-over panel is shown. Pausing stops the timer so no
			// updates run, and the music flags are cleared so actionPerformed restarts the music
			// after resuming.
			if(gameOverPaneelAdded) break; // afkomen als gameoverpanel al voorkomt en dan doe je niks met Pause
			if (pause) {
				spelTimer.start();
			} else {
				spelTimer.stop();
				mapMusicLooping = false;
				upgradeMusicLooping = false;
				MAPMusic.stop();
				SoundEnum.UpgradetimeSound.sound.stop();
			}

			pause = !pause;
			break;
		}

	}

	// keyTyped wordt niet gebruikt
	public void keyTyped(KeyEvent e) {
	}

	// einde toetsenbordopdrachten

	@Override
	public void actionPerformed(ActionEvent ae) {

		lus++;

		if (!speler.dood) { // als de speler leeft
			speler.update();
		} else { // als de speler dood is dan

			// The flag makes sure the game-over panel is added and its sounds started only once,
			// even though ticks keep coming.
			if (!gameOverPaneelAdded) {
				
				MAPMusic.stop();
				SoundEnum.UpgradetimeSound.sound.stop();
				SoundEnum.GameOverSound.sound.loop();
				SoundEnum.MenuMusic.sound.loop();
				
				GameOverPaneel gameOverPaneel = new GameOverPaneel(mainVenster, instellingen, spelTimer, score);

				mainVenster.getActivePanel().add(gameOverPaneel);
				this.validate();
				this.repaint();
				gameOverPaneelAdded = true;
			}

		}

		// Removing at i and stepping i back keeps the next element from being skipped. The lists
		// below use the same pattern.
		for (int i = 0; i < kogels.size(); i++) {

			kogels.get(i).update();

			if (kogels.get(i).buitenBeeld()) {

				kogels.remove(i);
				i--;
			}
		}

		for (int i = 0; i < impacten.size(); i++) {

			Impact impact = impacten.get(i);
			impact.update();

			for (Vijand v : vijanden) {
				// The hit list keeps one impact from damaging the same enemy on every tick they
				// overlap.
				if (isCollision(v, impact) && !impact.getGeraakt().contains(v)) {
					v.levens -= damage;
					impact.addVijand(v);

				}
			}

			if (impact.dood) {
				impacten.remove(i);
				i--;
			}

		}

		for (int i = 0; i < vijanden.size(); i++) { // noemen van huidig object als z met de klasse Vijand -> met opdracht vijandenaantal wordt het aantal vijanden bepaald
			Vijand z = vijanden.get(i);
			z.update();// onderlinge verhouding wordt bepaald en volgende stap (positie vijanden veranderen) dan

			if (z.levens < 1) {

				bloed.add(new Bloed((int) z.x, (int) z.y, z.richting, instellingen));

				score += 100;

				vijanden.remove(i); // verwijdert de aangegeven vijand indien levens kleiner dan 1
				i--; // houdt aantal vijanden in de hand

				// A held-back enemy takes the place of each one killed, so the field stays at the
				// cap until vijandenTekort reaches 0.
				if (vijandenTekort > 0) {
					vijanden.add(new Vijand(levensvijand, snelheidvijand, instellingen, speler));
					vijandenTekort--;
				}
			}

		}

		for (int i = 0; i < bloed.size(); i++) {

			bloed.get(i).update();
			if (bloed.get(i).dood) { // als bloed klein genoeg is geworden is dood true en kan deze net zoals
										// andere objecten verwijderd worden
				bloed.remove(i);
				i--;

			}
		}

		for (int i = 0; i < upgrades.size(); i++) {
			Upgrade upgrade = upgrades.get(i);

			if (isCollision(speler, upgrade)) {
				if (instellingen.isSound()) {
					SoundEnum.UpgradeSound.sound.play();
				}

				switch (upgrade.getUpgrade()) {
				case 1:
					speler.levens += 2;
					break;
				case 2:
					speler.snelheid += 2;
					break;
				case 3:

					speler.setSchietUpgrade(true);
					// Each pickup adds 2 and each expiry removes 1, so damage goes 1, then 3, then
					// 2 once the upgrade ends.
					damage += 2;
					MAPMusic.stop();
					upgradeToken = true;
					break;
				case 4:
					explosive = true;
					MAPMusic.stop();
					upgradeToken = true;
					break;
				}

				upgrades.remove(i);

				// 900 ticks of 33 ms is about 30 seconds of upgrade time. A vanish timer of -1 can
				// never equal lus, so the picked-up upgrade is not removed a second time.
				upgradeLus = lus + 900;
				upgradeVerdwijnLus = -1; // bestemt dat de timer uitgezet is voor de verdwijnnende upgrade (als er al een upgrade is opgepakt hoeft deze immers niet meer te verdwijnen uiteraard)
				
			}
		}

		if (tekstNummer < 14 && tekstNummer > 8) {
			if (!tekst.dood) {
				tekst.update();
			} else {

				// Counts the text image down from 12 to 9, one step each time the current text
				// dies. Image 13 is never counted down.
				if (tekstNummer != 13 && tekstNummer > 9) {
					tekst = new GroeiendeTekst(images.get(--tekstNummer), 0.007, instellingen);
				}
			}
		}

		collisionDetection();

		// With no enemies left, a 150-tick wait (about 5 seconds) is set once; the check rondeLus
		// < lus keeps it from being pushed back every tick. After every fifth round the teleporter
		// is shown instead, and the wait starts only after teleporting.
		if (vijanden.size() == 0) {
			
			if(rondeteller != 0 && rondeteller % 5 == 0){
				teleporter.dood = false;
			}else if(rondeLus < lus){
				rondeLus = lus + 150;
				teleported = false;
			}
			
			if (rondeteller != 0 && rondeteller % 5 != 0){
				tekstNummer = 13;

				// The round text restarts only during the first 30 ticks of the 150-tick wait.
				if (tekst.dood && lus < rondeLus - 120) {
					tekst = new GroeiendeTekst(images.get(tekstNummer), 0.0017, instellingen);
				}
			}
		}

		// The looping flags keep loop() from being called again every tick. While upgradeToken is
		// set, the upgrade music replaces the map music.
		if (!mapMusicLooping && instellingen.isSound() && !upgradeToken) {
			MAPMusic.loop();
			mapMusicLooping = true;
		}

		if (mapMusicLooping && !instellingen.isSound()) { // hier wordt muziek gestopt en "mapMusicLooping" op false gezet
			MAPMusic.stop();
			mapMusicLooping = false;
		}

		if (!upgradeMusicLooping && instellingen.isSound() && upgradeToken) {
			SoundEnum.UpgradetimeSound.sound.loop();
			upgradeMusicLooping = true;
		}

		if (upgradeMusicLooping && !instellingen.isSound()) { // hier wordt muziek gestopt en "upgradeMusicLooping" op false gezet
			SoundEnum.UpgradetimeSound.sound.stop();
			upgradeMusicLooping = false;
		}

		checkTimers();

	}

	public void collisionDetection() {

		for (OnbeweegbaarObject vastObject : vasteObjecten) {

			if (isCollision(speler, vastObject)) {

				collision(speler, vastObject, 1);

			}

			for (SpelObject v : vijanden) {
				if (isCollision(v, vastObject)) {
					collision(v, vastObject, 1);
				}
			}

			for (int i = 0; i < kogels.size(); i++) {

				Kogel k = kogels.get(i);

				// At most one bullet per obstacle is handled per tick, because the loop stops
				// after the first hit.
				if (isCollision(k, vastObject)) {
					if (instellingen.isSound()) {
						SoundEnum.Explosion.sound.stop();
						SoundEnum.Explosion.sound.play();
					}

					if (explosive) {
						impacten.add(new Impact((int) k.x, (int) k.y, 50));
					} else {
						impacten.add(new Impact((int) k.x, (int) k.y, 20));
					}

					kogels.remove(i);
					i--;

					break;
				}
			}

		}

		for (int i = 0; i < vijanden.size(); i++) {

			Vijand v = vijanden.get(i);

			if (isCollision(v, speler)) {
				if (!speler.dood && instellingen.isSound()) {
					SoundEnum.BiteSound.sound.stop();
					SoundEnum.BiteSound.sound.play();
				}

				collision(v, speler, 1.8);
				speler.hit();
			}

			int j = 0;

			while (j < kogels.size()) {

				Kogel k = kogels.get(j);

				if (isCollision(k, v)) {

					if (instellingen.isSound()) {
						SoundEnum.Impact.sound.stop();
						SoundEnum.Impact.sound.play();
					}

					kogels.remove(j);

					v.levens -= damage;

					if (explosive) {

						if (instellingen.isSound()) {
							SoundEnum.Explosion.sound.stop();
							SoundEnum.Explosion.sound.play();
						}

						impacten.add(new Impact((int) v.x, (int) v.y, 50));
					}

					j--;
					break;
				}

				j++;

			}

			// Starting at i + 1 handles each pair of enemies once, and only v is moved.
			for (int j2 = i + 1; j2 < vijanden.size(); j2++) {

				Vijand v2 = vijanden.get(j2);

				if (isCollision(v, v2)) {
					collision(v, v2, 1);
				}

			}

		}
		
		if(!teleporter.dood && teleported == false){
			double xdiff = speler.x - teleporter.x;
			double ydiff = speler.y - teleporter.y;
			
			// Unlike isCollision, this uses only the player's radius plus 50 in squared units.
			// With r = 20 the player must come within about 21.2 pixels of the teleporter centre.
			if(xdiff * xdiff + ydiff * ydiff < speler.r * speler.r + 50){
				if (instellingen.isSound()) {
					SoundEnum.Teleporter.sound.play();
				}
				MAPMusic.stop();
				mapMusicLooping = false;
				vasteObjecten.clear();
				
				// Every fifth round moves on to the next of three maps: round 5 gives map 2, round
				// 10 map 3, and round 15 map 1 again. MAP also selects background image 6, 7 or 8
				// in paintComponent.
				switch((rondeteller/ 5) % 3){
					case 0:
						MAP = 1;
						MAPMusic = SoundEnum.MAP1Music.sound;
						vasteObjecten.add(new OnbeweegbaarObject(650, 350, 90));
						break;
					case 1:
						MAP = 2;
						MAPMusic = SoundEnum.MAP2Music.sound;
				
						vasteObjecten.add(new OnbeweegbaarObject(350, 350, 70));
						vasteObjecten.add(new OnbeweegbaarObject(470, 510, 70));
						break;
					case 2:
						MAP = 3;
						MAPMusic = SoundEnum.MAP3Music.sound;
						
						vasteObjecten.add(new OnbeweegbaarObject(300, 300, 115));
						vasteObjecten.add(new OnbeweegbaarObject(680, 510, 115));
						
						break;
				}
				
				rondeLus = lus + 150;
				teleported = true;
			}
		}

	}

	public boolean isCollision(SpelObject object1, SpelObject object2) {
		// twee cirkels raken elkaar als de afstand kleiner is dan de som van de stralen

		double xdiff = object1.x - object2.x;
		double ydiff = object1.y - object2.y;

		// Squared distances are compared, so no square root is needed. Circles that exactly touch
		// do not count as a collision.
		if (xdiff * xdiff + ydiff * ydiff < (object1.r + object2.r) * (object1.r + object2.r)) {
			return true;
		}

		return false;
	}

	/**
	 * Only object1 is moved. It is placed on the line from object2's centre through its own, at
	 * botsfactor times the sum of the radii, and object2 stays put. With 1 the circles just touch;
	 * with 1.8 an enemy is thrown back 80% further from the player.
	 */
	public void collision(SpelObject object1, SpelObject object2, double botsfactor) {

		// roteren van bonk naar loodrechte stand
		double hoek = Math.atan((object1.y - object2.y) / (object1.x - object2.x)); // tangens

		// Math.atan only returns angles between -π/2 and π/2, so half a turn is added when object1
		// lies left of object2, making the angle point from object2 towards object1.
		if (object1.x < object2.x) {
			hoek += Math.PI;
		}

		object1.x = object2.x + botsfactor * Math.cos(hoek) * (object1.r + object2.r);
		object1.y = object2.y + botsfactor * Math.sin(hoek) * (object1.r + object2.r);

	}

	public void checkTimers() {

		// Timers fire only on the exact tick where lus equals them, and this else-chain handles at
		// most one of the three per tick.
		if (lus == upgradeLus) {

			upgradeToken = false;

			explosive = false;

			speler.setSchietUpgrade(false);
			if (damage > 1) {
				damage--; // damage eentje omlaag brengen elke keer als dit punt wordt bereikt (plus
							// precies genoeg)
			}

			if (instellingen.isSound()) {
				SoundEnum.UpgradetimeSound.sound.stop();
				MAPMusic.loop();
			}

		} else if (lus == upgradeVerdwijnLus) {

			upgrades.remove(0);
		} else if (lus == rondeLus) {

			rondeTimer();

		}

		// Once lus has passed all three timers, everything goes back to 0 so lus stays small. A
		// timer set to -1 never holds up this reset.
		if (lus > rondeLus && lus > upgradeLus && lus > upgradeVerdwijnLus) {

			lus = 0;
			rondeLus = 0;
			upgradeLus = 0;
			upgradeVerdwijnLus = 0;

		}

	}

	public void rondeTimer() {

		teleporter.dood = true;
		rondeteller++;
		levensvijand++;
		
		// Every round starts with at least 2 lives.
		if(speler.levens < 2){
			speler.levens = 2;
		}
		
		// Enemy speed rises by 0.5 every third round: 1, then 1.5 at round 3, then 2 at round 6.
		if (rondeteller % 3 == 0) {
			snelheidvijand += .5;
		}

		// Upgrades appear in rounds 3, 6 and 9, then in every even round from 12 on.
		if (rondeteller < 12 && rondeteller % 3 == 0 || rondeteller >= 12 && rondeteller % 2 == 0) {

			Upgrade upgrade = new Upgrade(20, instellingen);

			upgrades.add(upgrade);

			for (OnbeweegbaarObject vastObject : vasteObjecten) {

				double xdiff = upgrade.x - vastObject.x;
				double ydiff = upgrade.y - vastObject.y;

				// Re-rolls the position until the upgrade no longer overlaps this obstacle.
				// remove(0) drops the just-added upgrade only while it is the sole entry in the
				// list.
				while (xdiff * xdiff + ydiff * ydiff < (upgrade.r + vastObject.r) * (upgrade.r + vastObject.r)) {

					upgrades.remove(0);
					upgrade = new Upgrade(20, instellingen);

					upgrades.add(upgrade);

					xdiff = upgrade.x - vastObject.x;
					ydiff = upgrade.y - vastObject.y;
				}
			}

			upgradeVerdwijnLus = lus + 900;

		}

		// A round wants 5 enemies per round number, with at most 30 on the field at once. The rest
		// is kept in vijandenTekort. For round 8, 40 are wanted, 30 spawn and 10 are held back.
		// Round 6 gives exactly 30 through the else branch, with 0 held back.
		if (rondeteller * 5 < maxVijanden) { // max 30 vijanden

			for (int i = 0; i < rondeteller * 5; i++) {
				vijanden.add(new Vijand(levensvijand, snelheidvijand, instellingen, speler));
			}
		} else {

			for (int i = 0; i < maxVijanden; i++) {

				vijanden.add(new Vijand(levensvijand, snelheidvijand, instellingen, speler));
			}

			vijandenTekort = rondeteller * 5 - maxVijanden;

		}
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public int getMouseX() {
		return mouseX;
	}

	public int getMouseY() {
		return mouseY;
	}

	public void addKogel(Kogel k) {

		kogels.add(k);

	}

}
