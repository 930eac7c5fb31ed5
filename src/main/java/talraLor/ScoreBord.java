package talraLor;

import java.util.LinkedList;
import java.util.ListIterator;

public class ScoreBord 
{
	private final int maximum = 20; //maximaal aantal scores op het bord

	private LinkedList<String> namen;
	private LinkedList<Integer> scores;

	public ScoreBord()
	{
		//de linkedlist is het best verwoord als een stapel van objecten. 
			//maar in dit geval, als een stapel strings van naam en integer van score
		namen = new LinkedList<String>();
		scores = new LinkedList<Integer>();
	}

	//Wordt aangeroepen als je wil weten of iemand een highscore kan eisen
	public boolean isHighscore(int score)
	{
		ListIterator<Integer> s = scores.listIterator(); // is de heen cursor 
		while(s.hasNext())
		{
			if(score > s.next())
			{
				s.previous();
				break;
			}
		}

		if(scores.size()==maximum && !s.hasNext()) return false; //We zijn aan het einde gekomen
		else return true;
	}
	
	public void voegScoreToe(final String naam, final int score)
	{
		ListIterator<String> n = namen.listIterator(); // is de heen cursor 
		ListIterator<Integer> s = scores.listIterator(); // is de heen cursor 

		while(s.hasNext())
		{
			if(score > s.next())
			{
				s.previous();
				break;
			}
			n.next();
		}
		
		n.add(naam);
		s.add(score);
		
		if(namen.size()>maximum)
		{
			namen.removeLast();
			scores.removeLast();
		}
	}
	
	public String getNamenString()
	{
		String namenstring ="";
		for(String naam: namen)
		{
			namenstring = namenstring+naam+"\n";
		}
		
		return namenstring;
	}

	public String getScoreString()
	{
		String scoresstring ="";
		for(int score: scores)
		{
			scoresstring = scoresstring+score+"\n";
		}
		
		return scoresstring;
	}
	
	public String getNummersString()
	{
		String nummersstring ="";
		for(int i = 0; i<namen.size(); i++)
		{
			nummersstring = nummersstring+(i+1)+"\n";
		}
		
		return nummersstring;
	}
}
