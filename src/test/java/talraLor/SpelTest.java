/*
 * Plays each part of the game once, starting from the menu of a MijnProject, with all Swing work
 * run on the event thread through opEdt. The static helpers are shared with RegelsTest: start
 * presses the Start button and stops the game timer, tik calls actionPerformed once per game step,
 * toets and muis hand events straight to the panel's listeners, and veld reads private fields by
 * reflection. Drawing is checked by painting a panel into an image with teken after laying it out
 * by hand.
 */
package talraLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Test;

//Speelt elk onderdeel van het spel een keer, vanaf het menu van MijnProject.
public class SpelTest {

    /**
     * Kept as a field because the game is created in one event-thread task and used again in a
     * later one, across the sleep, and a lambda cannot assign a local variable.
     */
    private SpelPaneel spel;

    // ---- hulpmiddelen ----

    static void opEdt(Runnable stap) throws Throwable {
        try {
            // invokeAndWait wraps any exception from the task; rethrowing the cause lets a failed
            // assertion reach JUnit as itself.
            SwingUtilities.invokeAndWait(stap);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T veld(Object object, String naam) {
        try {
            // getDeclaredField looks only at fields declared by the object's own runtime class,
            // not inherited ones; the unchecked cast means a wrong expected type only fails where
            // the caller uses the value.
            Field veld = object.getClass().getDeclaredField(naam);
            veld.setAccessible(true);
            return (T) veld.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> zoek(Container container, Class<T> soort) {
        List<T> gevonden = new ArrayList<>();
        // Depth-first in getComponents order, with a component listed before its descendants; the
        // button indices used by menuKnop and the tests depend on this order.
        for (Component component : container.getComponents()) {
            if (soort.isInstance(component)) gevonden.add(soort.cast(component));
            if (component instanceof Container) gevonden.addAll(zoek((Container) component, soort));
        }
        return gevonden;
    }

    //Drukt op een knop van het menu: 0 Start, 1 Highscores, 2 Controls.
    static JComponent menuKnop(MijnProject project, int knop) {
        assertTrue(project.getActivePanel() instanceof MenuPaneel);
        zoek(project.getActivePanel(), JButton.class).get(knop).doClick();
        return project.getActivePanel();
    }

    //Start een spel; de test geeft daarna zelf de tikken van de speltimer.
    static SpelPaneel start(MijnProject project) {
        SpelPaneel spel = (SpelPaneel) menuKnop(project, 0);
        ((Timer) veld(spel, "spelTimer")).stop();
        return spel;
    }

    static void tik(SpelPaneel spel, int keer) {
        for (int i = 0; i < keer; i++) {
            spel.actionPerformed(new ActionEvent(spel, ActionEvent.ACTION_PERFORMED, null));
        }
    }

    static void toets(SpelPaneel spel, int code, boolean neer) {
        // Listeners are called directly, so keyboard focus plays no part.
        KeyEvent e = new KeyEvent(spel, neer ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener l : spel.getKeyListeners()) {
            if (neer) l.keyPressed(e);
            else l.keyReleased(e);
        }
    }

    //Houdt een toets een tik lang ingedrukt.
    static void rij(SpelPaneel spel, int code) {
        toets(spel, code, true);
        tik(spel, 1);
        toets(spel, code, false);
    }

    static void muis(SpelPaneel spel, int id, int x, int y) {
        // A left-button event with click count 1; only pressed, released and moved are dispatched,
        // other ids are ignored.
        MouseEvent e = new MouseEvent(spel, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
        for (MouseListener l : spel.getMouseListeners()) {
            if (id == MouseEvent.MOUSE_PRESSED) l.mousePressed(e);
            if (id == MouseEvent.MOUSE_RELEASED) l.mouseReleased(e);
        }
        for (MouseMotionListener l : spel.getMouseMotionListeners()) {
            if (id == MouseEvent.MOUSE_MOVED) l.mouseMoved(e);
        }
    }

    static BufferedImage teken(JComponent paneel) {
        // A panel outside a window has no size of its own, so it gets the screen size before it is
        // laid out and painted.
        paneel.setSize(MijnProject.getSchermBreedte(), MijnProject.getSchermHoogte());
        legUit(paneel);
        BufferedImage beeld = new BufferedImage(paneel.getWidth(), paneel.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = beeld.createGraphics();
        paneel.paint(g);
        g.dispose();
        return beeld;
    }

    //Een paneel buiten een venster wordt niet vanzelf opgemaakt.
    static void legUit(Container container) {
        // The parent is laid out before its children, because the parent's layout sets the sizes
        // the children then lay out within.
        container.doLayout();
        for (Component component : container.getComponents()) {
            if (component instanceof Container) legUit((Container) component);
        }
    }

    static int kleur(String pad) {
        try {
            // Returns the colour of the image's top-left pixel, used to tell which controls
            // picture is on screen.
            return ImageIO.read(SpelTest.class.getResource(pad)).getRGB(0, 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Instellingen instellingen(MijnProject project) {
        return veld(project, "instellingen");
    }

    // ---- de onderdelen van het spel ----

    @Test
    public void startOpentHetVensterMetHetMenu() throws Throwable {
        // A separate event-thread task follows, so events queued while main runs are handled
        // before the window is looked for.
        opEdt(() -> MijnProject.main(new String[0]));
        opEdt(() -> {
            JFrame venster = null;
            for (Frame frame : Frame.getFrames()) {
                // Only a showing frame with this title counts; if there are several, the last one
                // found is used.
                if (frame.isShowing() && "TalraLor".equals(frame.getTitle())) venster = (JFrame) frame;
            }
            assertNotNull(venster);
            assertEquals(new Dimension(1000, 800), venster.getSize());
            assertTrue(((MijnProject) venster.getContentPane()).getActivePanel() instanceof MenuPaneel);
            venster.dispose();
        });
        // Each sound constant must have loaded its sound.
        for (SoundEnum geluid : SoundEnum.values()) assertNotNull(geluid.name(), geluid.sound);
    }

    @Test
    public void spelen() throws Throwable {
        opEdt(() -> {
            spel = start(new MijnProject());
            Speler speler = spel.speler;
            tik(spel, 150);
            // After 150 ticks the countdown texts have been shown and the text counter stands at
            // 9; the next tick starts round 1.
            assertEquals("Are you ready, 3, 2, 1 zijn getoond", 9, (int) veld(spel, "tekstNummer"));
            tik(spel, 1);
            assertEquals(1, (int) veld(spel, "rondeteller"));
            List<Vijand> vijanden = veld(spel, "vijanden");
            assertEquals(5, vijanden.size());
            // All five zombies of round 1 appear at least 200 pixels from the tank.
            for (Vijand v : vijanden) assertTrue(Math.hypot(v.x - speler.x, v.y - speler.y) >= 200);

            double richting = speler.richting;
            rij(spel, KeyEvent.VK_D);
            // With the default layout, one tick holding D turns the tank by PI/20 and Z drives it
            // forward, which lowers y.
            assertEquals(richting + Math.PI / 20, speler.richting, 1e-9);
            double y = speler.y;
            rij(spel, KeyEvent.VK_Z);
            assertTrue(speler.y < y);

            muis(spel, MouseEvent.MOUSE_MOVED, (int) speler.x + 100, (int) speler.y);
            tik(spel, 1);
            // A mouse 100 pixels straight to the right gives an angle of PI/2; the tolerance
            // allows for the tank's position being cut to whole pixels.
            assertEquals(Math.PI / 2, speler.richtingLoop, 0.02);
            muis(spel, MouseEvent.MOUSE_PRESSED, (int) speler.x + 100, (int) speler.y);
            tik(spel, 1);
        });
        // The sleep runs outside the event thread so the tank's own shooting timer can fire on it
        // meanwhile.
        Thread.sleep(400); // de schiettimer van de tank vuurt na 200 ms
        opEdt(() -> {
            muis(spel, MouseEvent.MOUSE_RELEASED, 0, 0);
            List<Kogel> kogels = veld(spel, "kogels");
            assertFalse(kogels.isEmpty());
            kogels.clear();

            Instellingen inst = veld(spel, "instellingen");
            List<Vijand> vijanden = veld(spel, "vijanden");
            vijanden.clear();
            Vijand zombie = new Vijand(1, 1, inst, spel.speler);
            zombie.x = 300;
            zombie.y = 600;
            vijanden.add(zombie);
            // The bullet starts 15 pixels left of the zombie; two ticks kill it for 100 points and
            // one blood stain.
            spel.addKogel(new Kogel(0, 285, 600, inst, 2));
            tik(spel, 2);
            assertTrue(vijanden.isEmpty());
            assertEquals(100, (int) veld(spel, "score"));
            assertEquals(1, ((List<?>) veld(spel, "bloed")).size());

            Vijand bijter = new Vijand(1, 1, inst, spel.speler);
            bijter.x = spel.speler.x + 5;
            bijter.y = spel.speler.y;
            vijanden.add(bijter);
            tik(spel, 1);
            // A zombie 5 pixels from the tank bites it within one tick, leaving 1 life.
            assertEquals(1, spel.speler.levens);
        });
    }

    @Test
    public void pauzeGeluidEnTerugNaarMenu() throws Throwable {
        opEdt(() -> {
            MijnProject project = new MijnProject();
            SpelPaneel spel = start(project);
            Timer timer = veld(spel, "spelTimer");
            rij(spel, KeyEvent.VK_P);
            assertTrue((boolean) veld(spel, "pause"));
            // P pauses and stops the timer; pressing it again restarts the timer, even though
            // start had stopped it.
            assertFalse(timer.isRunning());
            rij(spel, KeyEvent.VK_P);
            assertFalse((boolean) veld(spel, "pause"));
            assertTrue(timer.isRunning());

            rij(spel, KeyEvent.VK_M);
            assertFalse(instellingen(project).isSound());
            rij(spel, KeyEvent.VK_M);
            assertTrue(instellingen(project).isSound());

            // Only the press is sent: Escape stops the game and shows the menu at once.
            toets(spel, KeyEvent.VK_ESCAPE, true);
            assertFalse(timer.isRunning());
            assertTrue(project.getActivePanel() instanceof MenuPaneel);
        });
    }

    @Test
    public void gameOverVraagtEenNaamVoorDeHighscores() throws Throwable {
        opEdt(() -> {
            MijnProject project = new MijnProject();
            SpelPaneel spel = start(project);
            spel.speler.levens = 0;
            tik(spel, 2);
            GameOverPaneel over = zoek(spel, GameOverPaneel.class).get(0);
            JTextField naam = zoek(over, JTextField.class).get(0);
            JButton voegToe = zoek(over, JButton.class).get(0);
            // Names are checked on clicking: an empty name and one of 31 characters are refused
            // with a message in the field, and 30 characters is accepted.
            voegToe.doClick();
            assertEquals("Please enter a name", naam.getText());
            naam.setText("x".repeat(31));
            voegToe.doClick();
            assertEquals("You can use maximum 30 characters", naam.getText());
            naam.setText("y".repeat(30));
            voegToe.doClick();
            assertTrue(project.getActivePanel() instanceof HighscorePaneel);
            assertEquals("y".repeat(30) + "\n", instellingen(project).getScoreBord().getNamenString());

            //een score die de top 20 niet haalt: alleen de menuknop
            zoek(project.getActivePanel(), JButton.class).get(0).doClick();
            // Twenty scores of 1000 fill the board, so the next game's score does not qualify and
            // the game-over panel shows no name field.
            for (int i = 0; i < 20; i++) instellingen(project).getScoreBord().voegScoreToe("z", 1000);
            spel = start(project);
            spel.speler.levens = 0;
            tik(spel, 2);
            over = zoek(spel, GameOverPaneel.class).get(0);
            assertTrue(zoek(over, JTextField.class).isEmpty());
            zoek(over, JButton.class).get(0).doClick();
            assertTrue(project.getActivePanel() instanceof MenuPaneel);
        });
    }

    @Test
    public void highscoresOpEenDoorzichtigPaneel() throws Throwable {
        opEdt(() -> {
            MijnProject project = new MijnProject();
            instellingen(project).getScoreBord().voegScoreToe("Anna", 100);
            instellingen(project).getScoreBord().voegScoreToe("Bert", 300);
            JComponent highscores = menuKnop(project, 1);
            List<JTextArea> velden = zoek(highscores, JTextArea.class);
            // The three text areas hold rank, name and score, sorted so that Bert's 300 comes
            // first.
            assertTrue(velden.get(0).getText().endsWith("\n1\n2\n"));
            assertTrue(velden.get(1).getText().endsWith("\nBert\nAnna\n"));
            assertTrue(velden.get(2).getText().endsWith("\n300\n100\n"));

            //het scorepaneel kleurt de achtergrond donkerder, maar niet zwart
            BufferedImage beeld = teken(highscores);
            ScorePaneel scores = zoek(highscores, ScorePaneel.class).get(0);
            Component lijst = SwingUtilities.getAncestorOfClass(AlphaContainer.class, scores);
            // Shifting by 16 and masking with 0xff takes the red channel; the row is the vertical
            // middle of the AlphaContainer holding the score list, converted to the panel's
            // coordinates, and compared with the plain background at (5,5).
            int rood = beeld.getRGB(5, SwingUtilities.convertPoint(lijst, 0, lijst.getHeight() / 2, highscores).y) >> 16 & 0xff;
            int achtergrondRood = beeld.getRGB(5, 5) >> 16 & 0xff;
            assertTrue(rood > 0 && rood < achtergrondRood);

            zoek(highscores, JButton.class).get(0).doClick();
            assertTrue(project.getActivePanel() instanceof MenuPaneel);
        });
    }

    @Test
    public void controlsWisseltAzertyEnQwerty() throws Throwable {
        opEdt(() -> {
            MijnProject project = new MijnProject();
            JComponent controls = menuKnop(project, 2);
            // The pixel at (500,350) must match the zqsd picture; after one toggle the layout is
            // no longer AZERTY and the awsd picture is shown instead.
            assertEquals(kleur("/recources/images/Controlemenu/zqsd.png"), teken(controls).getRGB(500, 350));
            zoek(controls, JToggleButton.class).get(0).doClick();
            assertFalse(instellingen(project).isAzerty());
            assertEquals(kleur("/recources/images/Controlemenu/awsd.png"), teken(controls).getRGB(500, 350));

            zoek(controls, JButton.class).get(0).doClick();
            SpelPaneel spel = start(project);
            double y = spel.speler.y;
            rij(spel, KeyEvent.VK_W);
            // After the switch, W drives the tank forward.
            assertTrue(spel.speler.y < y);
        });
    }

    @Test
    public void pijltjesWerkenOokInQwerty() throws Throwable {
        opEdt(() -> {
            MijnProject project = new MijnProject();
            instellingen(project).setAzerty(false);
            SpelPaneel spel = start(project);
            Speler speler = spel.speler;
            double richting = speler.richting;
            rij(spel, KeyEvent.VK_Q);
            // In QWERTY, Q does not turn the tank, while the arrow keys still turn it by PI/20 and
            // drive it.
            assertEquals(richting, speler.richting, 1e-9);
            rij(spel, KeyEvent.VK_LEFT);
            assertEquals(richting - Math.PI / 20, speler.richting, 1e-9);
            double x = speler.x, y = speler.y;
            rij(spel, KeyEvent.VK_UP);
            assertNotEquals(x, speler.x, 1e-9);
            assertTrue(speler.y < y);
        });
    }

    @Test
    public void appletToontHetMenu() throws Throwable {
        opEdt(() -> {
            MijnProjectApplet applet = new MijnProjectApplet();
            // init alone is enough to put the menu in the applet's content pane; start is not
            // called.
            applet.init();
            assertTrue(((MijnProject) applet.getContentPane()).getActivePanel() instanceof MenuPaneel);
        });
    }
}
