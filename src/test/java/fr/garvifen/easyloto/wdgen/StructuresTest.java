/*
 * Checks the member lookup of the generated structure types. Walking getMembreByIndex must reach
 * each public Java field, in order, and find the same object by lowercase name and by get().
 * Assignment between two structures must copy values rather than share them.
 */
package fr.garvifen.easyloto.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.function.BiPredicate;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;

@RunWith(RobolectricTestRunner.class)
public class StructuresTest {
	/** Each index names a public field, found again by its lowercase name and by get(); the rest goes to the parent. */
	private static void verifier(WDObjet s, BiPredicate<Integer, WDClasse.Membre> parIndice, Function<String, WDObjet> parNom, int nb) throws Exception {
		// One Membre is reused for every index, so each successful call overwrites its names and
		// reference.
		final WDClasse.Membre m = new WDClasse.Membre();
		int i = 0;
		for (; parIndice.test(i, m); i++) {
			// m_strNomMembre is the Java field name, read by reflection. m_strNomMembreWL is the
			// name the structure answers to. A trailing X checks that a near name gives null.
			final Object champ = s.getClass().getField(m.m_strNomMembre).get(s);
			assertSame(champ, m.m_refMembre);
			assertSame(champ, parNom.apply(m.m_strNomMembreWL.toLowerCase()));
			assertSame(champ, s.get(m.m_strNomMembreWL));
			assertNull(parNom.apply(m.m_strNomMembreWL + "X"));
		}
		// The loop stops at the first false, so i equals nb only when exactly nb indexes succeed.
		// nb + 1 is also tried, to catch an index that works beyond a gap.
		assertEquals(nb, i);
		assertFalse(parIndice.test(nb + 1, m));
	}

	@Test
	public void membresParNomEtParIndice() throws Exception {
		final GWDCtypScore score = new GWDCtypScore();
		verifier(score, score::getMembreByIndex, score::getMembreByName, 2);
		final GWDCtypMarque marque = new GWDCtypMarque();
		verifier(marque, marque::getMembreByIndex, marque::getMembreByName, 2);
		final GWDCtypGrille grille = new GWDCtypGrille();
		verifier(grille, grille::getMembreByIndex, grille::getMembreByName, 3);
		final GWDCtypGrilleJeux jeux = new GWDCtypGrilleJeux();
		verifier(jeux, jeux::getMembreByIndex, jeux::getMembreByName, 4);
		final GWDCtypParam param = new GWDCtypParam();
		verifier(param, param::getMembreByIndex, param::getMembreByName, 12);
	}

	@Test
	public void affectationCopieChaqueMembre() {
		final GWDCtypParam source = new GWDCtypParam(), copie = new GWDCtypParam();
		final WDClasse.Membre m = new WDClasse.Membre(), c = new WDClasse.Membre();
		// Gives member i the value i + 1, so every member holds a distinct non-zero value before
		// the copy.
		for (int i = 0; source.getMembreByIndex(i, m); i++) m.m_refMembre.setValeur(i + 1);
		copie.setValeur(source);
		for (int i = 0; source.getMembreByIndex(i, m); i++) {
			copie.getMembreByIndex(i, c);
			assertEquals(m.m_strNomMembreWL, m.m_refMembre.getString(), c.m_refMembre.getString());
			// Zeroing the source member after the check must leave the copy's value unchanged, so
			// a copy that shared member objects would fail here.
			m.m_refMembre.setValeur(0);
			assertNotEquals(m.m_refMembre.getString(), c.m_refMembre.getString());
		}
	}
}
