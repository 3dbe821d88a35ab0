/*
 * Checks the rules under the jobs one class at a time. TypeManager typing, FileManager.getPDB
 * parsing into Chaine and Molecule objects, BasePairChecker, Analyzer contact search within and
 * between chains, RiboseZipper classes with their report and scripts, and BaseStackChecker. Tests
 * that depend on thresholds set the static Property fields they need first, because those fields
 * outlive each test. The zipper helper fills the contact lists of a chain by hand, so zipper
 * classes are tested without coordinates.
 */
package DralaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules the jobs rest on: residue and atom typing, PDB reading, base pairs, contacts, zipper
 * classes and base stacking.
 */
public class RulesTest{

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * getPDB returns a table keyed by chain ID whose values are Chaine objects.
   */
  Hashtable read(String sample){
    return new FileManager("RNA").getPDB(getClass().getResource("/" + sample).getPath());
  }

  @Test
  public void typeManagerSortsResiduesAndAtoms(){
    TypeManager t = new TypeManager();
    // Residue names are right-aligned three-character fields and atom names are padded to three
    // characters, with "*" marking ribose atoms.
    assertTrue(t.typeChecker("  A", "RNA"));
    assertTrue(t.typeChecker("  I", "RNA"));
    assertFalse(t.typeChecker("ALA", "RNA"));
    assertFalse(t.typeChecker("HOH", "RNA"));
    assertTrue(t.typeChecker("ALA", "PROTEIN"));
    assertFalse(t.typeChecker("  G", "PROTEIN"));
    assertEquals("backbone", t.BsOrBb("O2*", "RNA"));
    assertEquals("backbone", t.BsOrBb("P  ", "RNA"));
    assertEquals("base", t.BsOrBb("N1 ", "RNA"));
    // An atom that is neither base nor backbone gives an empty string.
    assertEquals("", t.BsOrBb("H5*", "RNA"));
    assertEquals("backbone", t.BsOrBb("CA ", "PROTEIN"));
    assertEquals("base", t.BsOrBb("CB ", "PROTEIN"));
    // The donor or acceptor role depends on the residue as well as the atom: N1 is a donor in G,
    // an acceptor in A and neither in U.
    assertEquals("Donor", t.DorA("  G", "N1 "));
    assertEquals("Acceptor", t.DorA("  A", "N1 "));
    assertEquals("none", t.DorA("  U", "N1 "));
    assertTrue(t.hexagon("C5 "));
    assertFalse(t.hexagon("C8 "));
    assertTrue(t.BbHbond("O2*"));
    assertFalse(t.BbHbond("C2*"));
  }

  @Test
  public void getPdbReadsChainsResiduesAndAtomGroups(){
    Hashtable chains = read("zipper.pdb");
    assertEquals(2, chains.size());
    Chaine a = (Chaine)chains.get("A");
    Chaine b = (Chaine)chains.get("B");
    // Residues are grouped by chain in file order, and residue_type and molecules follow the same
    // order.
    assertEquals("[1, 2, 3, 4, 5, 6, 11, 12, 13]", a.residues.toString());
    assertEquals("[21, 22, 23]", b.residues.toString());
    assertEquals("  G", a.residue_type.elementAt(0));
    Molecule g1 = (Molecule)a.molecules.elementAt(0);
    assertEquals("[O2*]", g1.bb_atom.toString());
    // bb_z runs parallel to bb_atom, so element 0 is the z of O2*.
    assertEquals(-3f, ((Float)g1.bb_z.elementAt(0)).floatValue(), 0f);
    assertEquals(11, g1.bs_atom.size());
    assertEquals("[N1 , N2 ]", g1.bsDonorAtom.toString());
    assertEquals("[N7 , O6 , N3 ]", g1.bsAcceptorAtom.toString());
    assertEquals(6, g1.hexagonAtom.size());
  }

  @Test
  public void basePairCheckerFindsPairsAndContacts(){
    // BasePairChecker reads these statics, so they are reset here in case an earlier test changed
    // them.
    Property.basePairDist = 3.6f;
    Property.basePairAngle = 38f;
    Property.baseContact = 3.6f;
    Chaine a = (Chaine)read("zipper.pdb").get("A");
    Molecule g1 = (Molecule)a.molecules.elementAt(0);
    Molecule c3 = (Molecule)a.molecules.elementAt(2);
    // The result holds the pair flag first and then a text listing donor-acceptor distances.
    Vector gc = new BasePairChecker("  G", g1, "  C", c3).bpChecker(false);
    assertEquals(Boolean.TRUE, gc.elementAt(0));
    assertTrue(((String)gc.elementAt(1)).startsWith("Distance: N2 -O2  2.8667  N1 -N3  3.0008  O6 -N4  2.9989"));
    Vector cg = new BasePairChecker("  C", c3, "  G", g1).bpChecker(false);
    // Swapping the residues swaps each atom pair in the text, but the distances stay the same.
    assertTrue(((String)cg.elementAt(1)).startsWith("Distance: O2 -N2  2.8667  N3 -N1  3.0008  N4 -O6"));

    Chaine p = (Chaine)read("plain.pdb").get("A");
    Molecule a1 = (Molecule)p.molecules.elementAt(0);
    Molecule u5 = (Molecule)p.molecules.elementAt(1);
    Vector au = new BasePairChecker("  A", a1, "  U", u5).bpChecker(false);
    assertEquals(Boolean.TRUE, au.elementAt(0));
    assertTrue(((String)au.elementAt(1)).startsWith("Distance: N6 -O4  3.0467  N1 -N3  2.9620"));
    assertTrue(((String)new BasePairChecker("  U", u5, "  A", a1).bpChecker(false).elementAt(1)).startsWith("Distance: O4 -N6  3.0467  N3 -N1"));
    // Lowering basePairDist to 2.0, below the 2.96 and 3.05 bonds, makes the pair flag false and
    // the contact flag true, and the text moves to index 2.
    Property.basePairDist = 2.0f;
    Vector contact = new BasePairChecker("  A", a1, "  U", u5).bpChecker(false);
    assertEquals("[false, true]", contact.subList(0, 2).toString());
    assertTrue(((String)contact.elementAt(2)).startsWith("Distance: N1 -N3  2.9620  N6 -O4  3.0467"));
    // With the contact limit also below both bonds, the result is three false flags.
    Property.baseContact = 2.0f;
    assertEquals("[false, false, false]", new BasePairChecker("  A", a1, "  U", u5).bpChecker(false).toString());
  }

  @Test
  public void analyzerSkipsNeighboursAndMeasuresChainPairsBothWays() throws Exception{
    File f = tmp.newFile("n.pdb");
    FileWriter w = new FileWriter(f);
    // Residue 1 has N3 at the origin and O2* at (0,3,0), residue 2 has O2* at (0,0,3), and residue
    // 3 has O2* at (0,0,-3) and a far O3*.
    w.write("ATOM      1  N3    G A   1       0.000   0.000   0.000\n"
      + "ATOM      2  O2*   G A   1       0.000   3.000   0.000\n"
      + "ATOM      3  O2*   G A   2       0.000   0.000   3.000\n"
      + "ATOM      4  O2*   G A   3       0.000   0.000  -3.000\n"
      + "ATOM      5  O3*   G A   3      50.000   0.000  -3.000\n");
    w.close();
    Property.maxBaBb = 3.6f;
    Property.maxBbBb = 4.5f;
    Chaine n = (Chaine)new FileManager("RNA").getPDB(f.getPath()).get("A");
    Analyzer alg = new Analyzer(n, "A");
    alg.getInfoBaBb();
    alg.getInfoBbBb();
    // N3 of residue 1 lies 3.0 from the O2* of residues 2 and 3, but the neighbour pair is
    // skipped, so only 1-3 is kept. IDs use zero-based positions, so that pair reads "A 0-A 2".
    assertEquals("[A   0-A   2]", n.BaBbID.toString());
    assertEquals("[N3 -O2*]", n.interactAtomBaBb.toString());
    // O2* to O2* from residue 1 to residue 3 is sqrt(9+9)=4.2426, inside 4.5. Residues 1-2 are
    // neighbours, and residues 2-3 are 6.0 apart.
    assertEquals("[A   0-A   2]", n.BbBbID.toString());
    assertEquals("[O2*-O2*]", n.interactAtomBbBb.toString());
    assertEquals("[4.2426]", n.interactDisBbBb.toString());

    Hashtable chains = read("zipper.pdb");
    InterChaine ab = new InterChaine();
    Analyzer inter = new Analyzer(ab, (Chaine)chains.get("A"), "A", (Chaine)chains.get("B"), "B");
    inter.getInterInfoBaBb();
    assertEquals("[A~B   G  11-  U  23]", ab.interInteractResidueBaBb.toString());
    assertEquals("[N3 -O2*]", ab.interInteractAtomBaBb.toString());
    // Base-backbone contacts between chains are kept in both directions, and the BbBa list pairs
    // A12's O2* with C22's O2.
    int k = ab.interInteractResidueBbBa.indexOf("A~B   A  12-  C  22");
    assertEquals("O2*-O2 ", ab.interInteractAtomBbBa.elementAt(k));
  }

  /**
   * Chain A with the O2*-O2* contacts G1-U6 then A2-C5 (or A2-A7 when parallel) and the given
   * base-backbone contacts, classified by RiboseZipper.
   */
  Structure zipper(String[] baBb, String atom, boolean parallel){
    // The O2*-O2* contacts use the same zero-based IDs as Analyzer, with residue 1 as "A 0".
    Chaine c = new Chaine();
    c.interactResidueBbBb.addElement("  G   1-  U   6");
    c.BbBbID.addElement("A   0-A   5");
    c.interactResidueBbBb.addElement(parallel ? "  A   2-  A   7" : "  A   2-  C   5");
    c.BbBbID.addElement(parallel ? "A   1-A   6" : "A   1-A   4");
    for(int i=0; i<2; i++){
      c.interactAtomBbBb.addElement("O2*-O2*");
      c.interactDisBbBb.addElement("3.0000");
    }
    // Every base-backbone contact gets the same atom label and a distance of 2.9.
    for(int i=0; i<baBb.length; i++){
      c.interactResidueBaBb.addElement(baBb[i]);
      c.interactAtomBaBb.addElement(atom);
      c.interactDisBaBb.addElement("2.9000");
    }
    Hashtable chains = new Hashtable();
    chains.put("A", c);
    Structure s = new Structure(chains);
    // Analysis fills the zipper lists on the chain and sets riboseZipperHere on the structure.
    new RiboseZipper(s).analyzeRiboseZipper();
    return s;
  }

  String script(Structure s){
    // The report and the script go to one writer, so a single string holds both.
    StringWriter out = new StringWriter();
    RiboseZipper rz = new RiboseZipper(s);
    rz.saveResult(new BufferedWriter(out));
    rz.makePyMolScript(new BufferedWriter(out));
    return out.toString();
  }

  /**
   * P1 and P4 run in the same direction as the O2*-O2* pairs, while P2 and P3 run reversed.
   */
  static final String P1 = "  G   1-  U   6", P2 = "  U   6-  G   1", P3 = "  C   5-  A   2", P4 = "  A   2-  C   5";

  @Test
  public void riboseZipperClassesFollowTheBaseBackboneContacts(){
    // The class follows the contact atoms and directions. N3 with P1 and P3 is canonical and N7 is
    // pseudo. O2 with P1 and P4 is cis, one contact lacks one base, and none lacks two.
    Chaine c = (Chaine)zipper(new String[]{P1, P3}, "N3 -O2*", false).chains.get("A");
    assertEquals(1, c.riboseZipper.size());
    c = (Chaine)zipper(new String[]{P1, P3}, "N7 -O2*", false).chains.get("A");
    assertEquals(1, c.pseudoRiboseZipper.size());
    c = (Chaine)zipper(new String[]{P1, P4}, "O2 -O2*", false).chains.get("A");
    assertEquals(1, c.cisRiboseZipper.size());
    c = (Chaine)zipper(new String[]{P1}, "O2 -O2*", false).chains.get("A");
    assertEquals(1, c.oneBaseLackRiboseZipper.size());
    c = (Chaine)zipper(new String[]{P4}, "O2 -O2*", false).chains.get("A");
    assertEquals(1, c.cisOneBaseLackRiboseZipper.size());
    c = (Chaine)zipper(new String[]{}, "O2 -O2*", false).chains.get("A");
    assertEquals(1, c.twoBaseLackRiboseZipper.size());
    // With the second pair set to A2-A7, the contacts run the same way along the chain and fall in
    // pararelRZ.
    Structure s = zipper(new String[]{}, "O2 -O2*", true);
    assertEquals(1, ((Chaine)s.chains.get("A")).pararelRZ.size());
    assertTrue(s.riboseZipperHere);
  }

  @Test
  public void reverseZippersAreReportedAndSelectedAsReverse(){
    Structure s = zipper(new String[]{P2, P4}, "N3 -O2*", false);
    assertEquals(1, ((Chaine)s.chains.get("A")).revRiboseZipper.size());
    String out = script(s);
    // Under a reverse zipper, the report flips the base contact to "O2*-N3" on the line below the
    // pair.
    assertTrue(out.contains("\nReverse Ribose Zipper\n1)\n  G   1-  U   6 O2*-O2* 3.0000\n                O2*-N3  2.9000\n"));
    assertTrue(out.contains("select A_rRZs_withBP=("));
    s = zipper(new String[]{P2, P4}, "N7 -O2*", false);
    assertEquals(1, ((Chaine)s.chains.get("A")).pseudoRevRiboseZipper.size());
    out = script(s);
    assertTrue(out.contains("\nPseudo reverse Ribose Zipper\n1)\n"));
    assertTrue(out.contains("select A_prRZs_withBP=("));
  }

  @Test
  public void chainPairSingleZipperGetsItsWithBpSelection(){
    Hashtable chains = read("zipper.pdb");
    Structure s = new Structure(chains);
    InterChaine ab = new InterChaine();
    // RiboseZipper finds chain pairs through interChaines, so the A~B entry is registered before
    // the search fills it.
    s.interChaines.put("A~B", ab);
    Property.maxBaBb = 3.6f;
    Property.maxBbBb = 3.6f;
    Analyzer inter = new Analyzer(ab, (Chaine)chains.get("A"), "A", (Chaine)chains.get("B"), "B");
    inter.getInterInfoBbBb();
    inter.getInterInfoBaBb();
    // Emptying the reverse-direction list leaves one base-backbone contact, so the zipper lacks
    // one base.
    ab.interInteractResidueBbBa.clear();
    new RiboseZipper(s).analyzeRiboseZipper();
    assertEquals(1, ab.oneBaseLackRiboseZipper.size());
    String out = script(s);
    assertTrue(out.contains("select AB_sRZs_withBP=("));
    assertTrue(out.contains("select AB_s1RZ_withBP=("));
  }

  /**
   * The copy shares the atom names and x and y lists with m, shifts only the z values by dz, and
   * leaves the backbone empty.
   */
  static Molecule shifted(Molecule m, float dz){
    Molecule s = new Molecule();
    s.bs_atom = m.bs_atom;
    s.bs_x = m.bs_x;
    s.bs_y = m.bs_y;
    for(int i=0; i<m.bs_z.size(); i++) s.bs_z.addElement(Float.valueOf(((Float)m.bs_z.elementAt(i)).floatValue() + dz));
    return s;
  }

  @Test
  public void baseStackCheckerAnswersTrueForStackedBasesOnly(){
    // A 3.4 shift falls within the 4.0 stacking distance, and a 20 shift does not.
    Property.stackedDis = 4f;
    Property.stackedAngle = 30f;
    Molecule g1 = (Molecule)((Chaine)read("zipper.pdb").get("A")).molecules.elementAt(0);
    assertEquals("[true]", new BaseStackChecker("  G", g1, "  G", shifted(g1, 3.4f)).getInfo().toString());
    assertEquals("[false]", new BaseStackChecker("  G", g1, "  G", shifted(g1, 20f)).getInfo().toString());
    Molecule noC2 = shifted(g1, 0f);
    // shifted shares bs_atom with g1, so the list is copied first, and the rename leaves g1
    // unchanged.
    noC2.bs_atom = new Vector(g1.bs_atom);
    noC2.bs_atom.set(g1.bs_atom.indexOf("C2 "), "C2'");
    // The pair still stacks when the first base has no atom named "C2 ".
    assertEquals("[true]", new BaseStackChecker("  G", noC2, "  G", shifted(g1, 3.4f)).getInfo().toString());
  }
}
