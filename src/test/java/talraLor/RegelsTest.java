/*
 * Drives game rules directly on a SpelPaneel whose timer is stopped, using the SpelTest helpers:
 * each test starts a game from the menu, reads and edits private fields by reflection, calls
 * rondeTimer or injects objects, and then advances the game with a fixed number of ticks. Because
 * nothing runs on its own timer, every count and position asserted here follows only from the
 * ticks given.
 */
package talraLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static talraLor.SpelTest.opEdt;
import static talraLor.SpelTest.start;
import static talraLor.SpelTest.tik;
import static talraLor.SpelTest.veld;

import java.util.List;

import org.junit.Test;

//De spelregels: het scorebord, de rondes, upgrades, teleporter en botsingen.
public class RegelsTest {

    @Test
    public void scoreBordOrdeLimietEnHighscore() {
        ScoreBord bord = new ScoreBord();
        // An empty board accepts any score, even zero.
        assertTrue(bord.isHighscore(0));
        bord.voegScoreToe("a", 200);
        bord.voegScoreToe("b", 300);
        bord.voegScoreToe("c", 200);
        bord.voegScoreToe("d", 100);
        // Equal scores keep the order they were added in: a was added before c, so a ranks above c
        // at 200.
        assertEquals("b\na\nc\nd\n", bord.getNamenString());
        assertEquals("300\n200\n200\n100\n", bord.getScoreString());

        // After these twenty entries there are 24 scores: b, a and c above 150, then v0 to v19,
        // then d at 100. Only twenty are kept, so d and v17 to v19 fall off and the ranks run 1 to
        // 20.
        for (int i = 0; i < 20; i++) bord.voegScoreToe("v" + i, 150);
        assertTrue(bord.getNummersString().endsWith("\n19\n20\n"));
        assertTrue(bord.getNamenString().endsWith("\nv16\n"));
        // The board is now full with 150 as its lowest score, so a score must be strictly higher
        // to get in.
        assertFalse(bord.isHighscore(150)); // gelijk aan de laagste is niet genoeg
        assertTrue(bord.isHighscore(151));
    }

    @Test
    public void rondesBrengenMeerZombiesEnSomsEenUpgrade() throws Throwable {
        opEdt(() -> {
            SpelPaneel spel = start(new MijnProject());
            List<Vijand> vijanden = veld(spel, "vijanden");
            List<Upgrade> upgrades = veld(spel, "upgrades");
            String metUpgrade = "";
            // Each pass empties both lists first, so any upgrade found afterwards was created by
            // that single rondeTimer call.
            for (int ronde = 1; ronde <= 14; ronde++) {
                upgrades.clear();
                vijanden.clear();
                spel.rondeTimer();
                if (!upgrades.isEmpty()) metUpgrade += ronde + " ";
                if (ronde == 7) {
                    // Round 7 puts 30 zombies on the field at once; killing one and ticking once
                    // must bring the count back to 30 and leave 4 still waiting.
                    assertEquals(30, vijanden.size());
                    vijanden.get(0).levens = 0;
                    tik(spel, 1);
                    assertEquals("de rest komt als er een valt", 30, vijanden.size());
                    assertEquals(4, (int) veld(spel, "vijandenTekort"));
                }
            }
            // Upgrades are expected on every third round and on round 14.
            assertEquals("3 6 9 12 14 ", metUpgrade);

            //de upgrade van ronde 14 verdwijnt weer als niemand hem oppakt
            spel.speler.levens = 1000;
            tik(spel, 900);
            assertTrue(upgrades.isEmpty());
        });
    }

    @Test
    public void upgradesWerkenEenTijdLang() throws Throwable {
        opEdt(() -> {
            SpelPaneel spel = start(new MijnProject());
            Speler speler = spel.speler;
            List<Upgrade> upgrades = veld(spel, "upgrades");
            // Kinds 1 to 4 are each dropped on the tank's own position, so a single tick is enough
            // to pick each one up.
            for (int soort = 1; soort <= 4; soort++) {
                Upgrade upgrade = new Upgrade(20, veld(spel, "instellingen"));
                upgrade.welkeupgrade = soort;
                upgrade.x = speler.x;
                upgrade.y = speler.y;
                upgrades.add(upgrade);
                tik(spel, 1);
                assertTrue(upgrades.isEmpty());
            }
            assertEquals(4, speler.levens);
            assertEquals(12, speler.snelheid, 1e-9);
            assertEquals(3, (int) veld(spel, "damage"));
            assertTrue((boolean) veld(speler, "schietUpgrade"));
            assertTrue((boolean) veld(spel, "explosive"));

            // After 900 ticks the shooting and explosive upgrades have run out; the extra lives,
            // speed and damage are not checked again.
            speler.levens = 1000;
            tik(spel, 900);
            assertFalse((boolean) veld(speler, "schietUpgrade"));
            assertFalse((boolean) veld(spel, "explosive"));
        });
    }

    @Test
    public void teleporterNaarDeVolgendeMap() throws Throwable {
        opEdt(() -> {
            SpelPaneel spel = start(new MijnProject());
            OnbeweegbaarObject teleporter = veld(spel, "teleporter");
            // Five rounds are started by hand; with the field emptied, the teleporter appears and
            // the game waits instead of starting round 6.
            for (int i = 0; i < 5; i++) spel.rondeTimer();
            ((List<?>) veld(spel, "vijanden")).clear();
            tik(spel, 200);
            assertFalse(teleporter.dood);
            assertEquals("de volgende ronde wacht op de tank", 5, (int) veld(spel, "rondeteller"));

            // Standing on the teleporter moves the game to map 2 with two fixed objects; the next
            // round then starts within 150 ticks and the teleporter is removed.
            spel.speler.x = teleporter.x;
            spel.speler.y = teleporter.y;
            tik(spel, 1);
            assertEquals(2, (int) veld(spel, "MAP"));
            assertEquals(2, ((List<?>) veld(spel, "vasteObjecten")).size());
            tik(spel, 150);
            assertEquals(6, (int) veld(spel, "rondeteller"));
            assertTrue(teleporter.dood);
        });
    }

    @Test
    public void obstakelsHoudenTankZombiesEnKogelsTegen() throws Throwable {
        opEdt(() -> {
            SpelPaneel spel = start(new MijnProject());
            OnbeweegbaarObject obstakel = ((List<OnbeweegbaarObject>) veld(spel, "vasteObjecten")).get(0);
            Speler speler = spel.speler;
            // 100 pixels left of the obstacle's centre lies inside its radius, so the two overlap
            // before the tick.
            speler.x = obstakel.x - 100;
            speler.y = obstakel.y;
            assertTrue(spel.isCollision(speler, obstakel));
            tik(spel, 1);
            // One tick pushes the tank out until the centres are exactly one sum of radii apart,
            // and at that touching distance isCollision reports no collision.
            assertEquals(obstakel.r + speler.r, Math.hypot(speler.x - obstakel.x, speler.y - obstakel.y), 1e-6);
            assertFalse(spel.isCollision(speler, obstakel));

            Vijand zombie = new Vijand(1, 1, veld(spel, "instellingen"), speler);
            zombie.x = obstakel.x + 50;
            zombie.y = obstakel.y + 50;
            ((List<Vijand>) veld(spel, "vijanden")).add(zombie);
            tik(spel, 1);
            assertEquals(obstakel.r + zombie.r, Math.hypot(zombie.x - obstakel.x, zombie.y - obstakel.y), 1e-6);

            // A bullet fired into the obstacle disappears within one tick and leaves exactly one
            // impact.
            spel.addKogel(new Kogel(0, obstakel.x - 100, obstakel.y, veld(spel, "instellingen"), 2));
            tik(spel, 1);
            assertTrue(((List<?>) veld(spel, "kogels")).isEmpty());
            assertEquals(1, ((List<?>) veld(spel, "impacten")).size());
        });
    }
}
