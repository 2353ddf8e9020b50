/*
 * Checks the voting rules of Voteur.vote() for three, two, one and no valid sensors. Each case
 * parses input-style strings into three Capteur objects, then checks either the returned value or
 * an InvalidCapteur throw.
 */
package core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import coreException.InvalidCapteur;

/**
 * Tests des règles de vote de {@link Voteur#vote()}.
 *
 */
class VoteurTest {

	/** Vote sur trois capteurs écrits comme en entrée : validité puis valeur, "1100" valide à 100. */
	private static double vote(String... c) throws InvalidCapteur {
		Capteur[] t = new Capteur[3];
		for (int i = 0; i < 3; i++) {
			// The first character is the validity flag and the rest is the value, so "0500" is an
			// invalid sensor worth 500.
			t[i] = new Capteur(Short.parseShort(c[i].substring(1)), c[i].charAt(0) == '1');
		}
		return new Voteur(t[0], t[1], t[2]).vote();
	}

	/** Les trois capteurs, seul celui d'indice i étant valide et valant v. */
	private static String[] seulValide(int i, int v) {
		// Both other sensors are invalid, so only index i can count in the vote.
		String[] c = { "0500", "0500", "0500" };
		c[i] = "1" + v;
		return c;
	}

	@Test
	void troisValidesDonnentLaMoyenneTronqueeSansTolerance() throws InvalidCapteur {
		// (100+101+200)/3 is about 133.67, and 133 is expected, so 200 is kept despite its gap.
		assertEquals(133, vote("1100", "1101", "1200"));
	}

	@Test
	void deuxValidesDonnentLeurMoyenneJusquaUnEcartDeCinq() throws InvalidCapteur {
		// (100+105)/2 = 102.5 gives 102, and each order covers a different pair of positions.
		assertEquals(102, vote("1100", "1105", "0900"));
		assertEquals(102, vote("1100", "0900", "1105"));
		assertEquals(102, vote("0900", "1100", "1105"));
		assertThrows(InvalidCapteur.class, () -> vote("1100", "1106", "0103"));
		assertThrows(InvalidCapteur.class, () -> vote("1100", "0103", "1106"));
		assertThrows(InvalidCapteur.class, () -> vote("0103", "1100", "1106"));
	}

	@Test
	void unValideEstRenduDans70a950BornesComprises() throws InvalidCapteur {
		for (int i = 0; i < 3; i++) {
			// The lambdas below need an effectively final copy of i.
			final int k = i;
			assertEquals(70, vote(seulValide(i, 70)), "capteur " + i);
			assertEquals(950, vote(seulValide(i, 950)), "capteur " + i);
			assertThrows(InvalidCapteur.class, () -> vote(seulValide(k, 69)), "capteur " + i);
			assertThrows(InvalidCapteur.class, () -> vote(seulValide(k, 951)), "capteur " + i);
		}
	}

	@Test
	void aucunValideEstRejete() {
		assertThrows(InvalidCapteur.class, () -> vote("0100", "0100", "0100"));
	}
}
