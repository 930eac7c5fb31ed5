/*
 * Builds a read-only score table from a ScoreBord. It uses three transparent, white-text columns
 * for place, name and score. Each column holds a header followed by the board's matching text, and
 * the columns sit side by side on a translucent black panel.
 */
package talraLor;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.JTextArea;

public class ScorePaneel extends JPanel
{
	private final JTextArea nummerVeld;
	private final JTextArea naamVeld;
	private final JTextArea scoreVeld;
	
	public ScorePaneel(ScoreBord scoreBord)
	{
		// An alpha of 120 out of 255 leaves the background partly see-through.
		setBackground(new Color(0,0,0,120));
		nummerVeld = new JTextArea(20,10);
		naamVeld = new JTextArea(20, 15);
		scoreVeld = new JTextArea(20,15);

		for(JTextArea textArea: new JTextArea[]{nummerVeld,naamVeld,scoreVeld})
		{
			textArea.setEditable(false);
			textArea.setOpaque(false);
			textArea.setForeground(Color.WHITE);
		}

		nummerVeld.setText("PLAATS\n----------\n\n");
		naamVeld.setText("NAAM\n--------\n\n");
		scoreVeld.setText("SCORE\n----------\n\n");
		
		// The three columns are filled separately, so rows line up only if each string has the
		// same number of lines.
		nummerVeld.append(scoreBord.getNummersString());		
		naamVeld.append(scoreBord.getNamenString());
			
		scoreVeld.append(scoreBord.getScoreString());		

		add(nummerVeld);
		add(naamVeld);
		add(scoreVeld);
		validate(); 
		repaint();
	}
}
