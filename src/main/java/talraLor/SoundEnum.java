/*
 * Lists the game's sound clips. Each clip is loaded once from a classpath resource when the enum
 * class initialises. The clip is kept in the package-visible sound field for playback.
 */
package talraLor;

import java.applet.Applet;
import java.applet.AudioClip;

public enum SoundEnum 
{
	ShootingSound("/recources/music/TankFiring.wav"),
	Explosion("/recources/music/TankExplosion.wav"),
	GameOverSound("/recources/music/EvilLaugh.wav"),
	BiteSound("/recources/music/Bite.wav"),
	UpgradeSound("/recources/music/Upgrade.wav"),
	MenuMusic("/recources/music/menumusic.wav"),
	MAP1Music("/recources/music/MAP1Music.wav"),
	MAP2Music("/recources/music/MAP2Music.wav"),
	MAP3Music("/recources/music/MAP3Music.wav"),
	Impact("/recources/music/Impact.wav"),
	UpgradetimeSound("/recources/music/upgradetime.wav"),
	Teleporter("/recources/music/teleport.wav"),
	Button("/recources/music/Button.wav");
	
	AudioClip sound; 
	
	private SoundEnum(String path)
	{
		try 
		{
			// Any exception while loading is printed rather than rethrown, so the other constants
			// still initialise and this constant's sound stays null.
			sound = Applet.newAudioClip(getClass().getResource(path));
		} 
		catch (Exception ex) 
		{
			System.out.println("Error initializing sound.");
			ex.printStackTrace();
		}
		
	}
	
}
