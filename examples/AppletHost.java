// Speelt de rol van de applet-host (de browser): maakt de applet, roept init() en start() aan
// zoals een host dat doet en toont hem in een venster van 1000x800.
// Starten na de build: java -cp target/classes examples/AppletHost.java
import javax.swing.JFrame;

import talraLor.MijnProject;
import talraLor.MijnProjectApplet;

public class AppletHost {

    public static void main(String[] args) {
        MijnProjectApplet applet = new MijnProjectApplet();
        JFrame venster = new JFrame("TalraLor");
        venster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        venster.setResizable(false);
        venster.setSize(MijnProject.getSchermBreedte(), MijnProject.getSchermHoogte());
        venster.add(applet);
        // The applet is sized and added first, then gets init() and start() in that order before
        // the window shows, as a browser host does.
        applet.init();
        applet.start();
        venster.setVisible(true);
    }
}
