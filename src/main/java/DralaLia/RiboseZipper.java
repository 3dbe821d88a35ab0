/*
 * Finds ribose zippers in a parsed structure and reports them as text and as PyMOL-style select
 * commands. A ribose zipper here is a pair of consecutive O2*-O2* backbone contacts whose residue
 * numbers step by one. analyzeRiboseZipper walks the O2*-O2* contacts of every chain and then
 * every chain pair, and sorts each zipper into a category by the base-backbone contacts that come
 * with it. For each hit it appends five parallel strings to vectors held by the Chaine or
 * InterChaine object: contact lines, WC partners, non-WC partners, a selection with partners, and
 * a selection of the four residues only. basePairs and basePairsPyMol build the partner parts, and
 * saveResult, makePyMolScript and makeRZonlyPyMolScript only read those vectors, so
 * analyzeRiboseZipper must run first.
 */
package DralaLia;

import java.io.BufferedWriter;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds no results of its own; every result goes into the Chaine and InterChaine objects of the
 * structure passed in, and the three output methods read them back from there.
 */
public class RiboseZipper{

  /**
   * The structure whose chains and chainPair tables every method here reads; analyzeRiboseZipper
   * also writes its results into the objects reached through it and sets its riboseZipperHere
   * flag.
   */
  Structure structure ;
  /**
   * Only stores the reference; no analysis runs until analyzeRiboseZipper is called, and the
   * output methods depend on the vectors that call fills.
   */
  public RiboseZipper( Structure strc ){
    structure = strc ;
  }

  /**
   * Fills the category vectors in two passes, first inside each chain, then across each chain
   * pair. The O2*-O2* entries of the backbone-backbone list are visited in list order, and each is
   * compared only with the O2*-O2* entry seen just before it, so two contacts form a zipper only
   * when they are adjacent among the O2*-O2* entries. Every hit goes into five vectors of one
   * category at once, which keeps them index-aligned for the output methods. Nothing is cleared
   * first, so a second call appends duplicates.
   */
  void analyzeRiboseZipper(){
    // Each chain is scanned on its own: the state variables below are declared inside this loop,
    // so a contact at the end of one chain never pairs with one in the next.
    Enumeration cc = structure.chains.keys() ;
    while ( cc.hasMoreElements() ) {
      String ch = (String) cc.nextElement() ;
      Chaine c = (Chaine) structure.chains.get(ch) ;
      // residue numbers, residue pair, atom pair and index of the previous O2*-O2* contact
      int pbp = 0 ;
      int pbp2 = 0 ;
      int pos = 0 ;
      String p_base = "" ;
      String p_atom = "" ;
      // interactResidueBbBb, interactAtomBbBb, BbBbID and interactDisBbBb are all read with the
      // same index i, so they must be parallel lists of at least this length; the size comes from
      // the residue list, and an empty list skips the chain.
      int size = c.interactResidueBbBb.size() ;
      if(size>0){
        for (int i = 0 ; i < size ; i++){
          String atom = (String) c.interactAtomBbBb.elementAt(i) ;
          // Only O2*-O2* contacts take part. Other atom pairs are skipped without touching the
          // previous-contact state, so they may sit between two O2*-O2* entries without breaking a
          // zipper.
          if(atom.equals("O2*-O2*")){
            // s holds a residue pair with two 7-character residue ids at 0..6 and 8..14 and one
            // separator at 7, as the substring calls below assume; a shorter string makes
            // substring throw StringIndexOutOfBoundsException, which nothing here catches.
            String s = (String) c.interactResidueBbBb.elementAt(i) ;
            String id = (String) c.BbBbID.elementAt(i) ;
            // The id string carries the two residue numbers: characters 1..4 give bp and
            // everything from 7 on gives bp2. Both go through Float and intValue, so any
            // fractional part is dropped, and non-numeric text throws NumberFormatException out of
            // this method.
            Float f1 = new Float(id.substring(1,5));
            Float f2 = new Float(id.substring(7));
            int bp = f1.intValue();
            int bp2 = f2.intValue();
            // True from the second O2*-O2* entry on: p_atom is empty until the first one is stored
            // at the bottom of this block, and after that it is only ever set to "O2*-O2*".
            if(p_atom.equals("O2*-O2*")){
              // px and pw are the two residues of the previous contact, ps and sw those of the
              // current one; these 7-character ids feed both the partner lookups and the selection
              // strings.
              String px = p_base.substring(0,7) ;
              String pw = p_base.substring(8,15) ;
              String ps = s.substring(0,7) ;
              String sw = s.substring(8,15) ;
              // WC partners of each of the four residues from this chain's WCBasePair list; a
              // residue with none still gets its line, reading just the id and ": ".
              String pxWC = basePairs(px, c.WCBasePair) ;
              String pwWC = basePairs(pw, c.WCBasePair) ;
              String psWC = basePairs(ps, c.WCBasePair) ;
              String swWC = basePairs(sw, c.WCBasePair) ;
              // Lines run px, ps, pw, sw, so the first two cover the first residues of both
              // contacts and the last two cover the second residues; saveResult prints this block
              // under "WC pair Info".
              String rz_name_wc = px + ": " + pxWC + "\n" + ps + ": " + psWC + "\n" + pw + ": " + pwWC + "\n" + sw + ": " + swWC ;
              // The same four lines built from nonWCBasePair, printed by saveResult under "nonWC
              // pair Info".
              String pxNonWC = basePairs(px, c.nonWCBasePair) ;
              String pwNonWC = basePairs(pw, c.nonWCBasePair) ;
              String psNonWC = basePairs(ps, c.nonWCBasePair) ;
              String swNonWC = basePairs(sw, c.nonWCBasePair) ;
              String rz_name_nonwc = px + ": " + pxNonWC + "\n" + ps + ": " + psNonWC + "\n" + pw + ": " + pwNonWC + "\n" + sw + ": " + swNonWC ;
              // One vector is shared by the four calls below, and they fill it: each call adds its
              // own residue and every partner it selects, so a partner already selected for an
              // earlier residue is not listed again. The calls run px, pw, ps, sw, so px's
              // partners are taken first.
              Vector pymol = new Vector () ;
              String pxPy = basePairsPyMol(px, c.WCBasePair, c.nonWCBasePair, ch, pymol) ;
              String pwPy = basePairsPyMol(pw, c.WCBasePair, c.nonWCBasePair, ch, pymol) ;
              String psPy = basePairsPyMol(ps, c.WCBasePair, c.nonWCBasePair, ch, pymol) ;
              String swPy = basePairsPyMol(sw, c.WCBasePair, c.nonWCBasePair, ch, pymol) ;
              // Selection of the four zipper residues: each term is "c; ", the lower-cased chain
              // id, " & i;" and the residue id from character 3 on, which keeps the last four
              // characters of a 7-character id; terms are joined by " | ".
              String rz_name_pymol = "c; " + ch.toLowerCase() + " & i;" + px.substring(3) +
                " | " + "c; " + ch.toLowerCase() + " & i;" + ps.substring(3) +
                " | " + "c; " + ch.toLowerCase() + " & i;" + pw.substring(3) +
                " | " + "c; " + ch.toLowerCase() + " & i;" + sw.substring(3) ;
              // basePairsPyMol returns its untouched "" literal when it selected nothing, so this
              // reference check appends a partner selection only when one was built; the order px,
              // ps, pw, sw matches the terms above.
              if(pxPy != "")
                rz_name_pymol = rz_name_pymol + " | " + pxPy ;
              if(psPy != "")
                rz_name_pymol = rz_name_pymol + " | " + psPy ;
              if(pwPy != "")
                rz_name_pymol = rz_name_pymol + " | " + pwPy ;
              if(swPy != "")
                rz_name_pymol = rz_name_pymol + " | " + swPy ;
              // The same four-residue selection without partners; makeRZonlyPyMolScript writes
              // these strings, while makePyMolScript writes the fuller rz_name_pymol.
              String rz_name_onlypymol = "c; " + ch.toLowerCase() + " & i;" + px.substring(3) +
                " | " + "c; " + ch.toLowerCase() + " & i;" + ps.substring(3) +
                " | " + "c; " + ch.toLowerCase() + " & i;" + pw.substring(3) +
                " | " + "c; " + ch.toLowerCase() + " & i;" + sw.substring(3) ;
              // Antiparallel step: the first residue number rises by one while the second falls by
              // one. Example: previous numbers (12, 40) and current (13, 39) give 12+1 == 13 and
              // 40-1 == 39, so this branch runs; (13, 41) would reach the parallel branch instead.
              // The numbers come from the id strings, not the residue texts.
              if(pbp+1 == bp && pbp2-1 == bp2){
                // antiparallel neighbours: classify by the base-backbone contacts of both residue pairs
                structure.riboseZipperHere = true ;
                // first and second are the two contact lines used in reports: residue pair, atom
                // pair and the distance stored at the same list index, pos for the previous
                // contact and i for the current one.
                String first = p_base + " " + p_atom + " " + c.interactDisBbBb.elementAt(pos) ;
                String second = s + " " + atom + " " + c.interactDisBbBb.elementAt(i) ;
                // Four lookups in the base-backbone list pick the category: pos1 and pos4 search
                // the two residue pairs as written, pos2 and pos3 search them with the residues
                // swapped, rebuilt as second id, '-', first id. indexOf matches whole strings, so
                // a contact counts only if it is stored in exactly that form; -1 means not found.
                int pos1 = c.interactResidueBaBb.indexOf(p_base);
                String w = p_base.substring(8,15) + "-" + p_base.substring(0,7);
                int pos2 = c.interactResidueBaBb.indexOf(w);
                w = s.substring(8,15) + "-" + s.substring(0,7);
                int pos3 = c.interactResidueBaBb.indexOf(w);
                int pos4 = c.interactResidueBaBb.indexOf(s);
                // The previous pair is found as written and the current pair swapped; this is the
                // canonical pattern, or its pseudo form when an atom test below fails.
                if(pos1 >= 0 && pos3 >= 0){
                  // a and b are read from interactAtomBaBb at the indices of the residue matches,
                  // and their distances from interactDisBaBb at the same indices, so those lists
                  // must stay parallel to interactResidueBaBb.
                  String a = (String) c.interactAtomBaBb.elementAt(pos1) ;
                  String b = (String) c.interactAtomBaBb.elementAt(pos3) ;
                  String la = "                " + a + " " + c.interactDisBaBb.elementAt(pos1) ;
                  // b was found under the swapped residue order, so its atom names are swapped for
                  // printing to follow the order of s: "O2 -O2*" (3-character name, '-',
                  // 3-character name) prints as "O2*-O2 ". The test below still compares the
                  // stored form of b.
                  String lb = "                " + b.substring(4,7) + "-" + b.substring(0,3) + " " + c.interactDisBaBb.elementAt(pos3) ;
                  String rz_name = first + "\n" + la + "\n" + second + "\n" + lb ;
                  // A hit is full only when both atom pairs are O2 or N3 with O2*, in that stored
                  // order; any other atom pair sends the same strings to the pseudo vectors
                  // instead. Either way each of the five vectors of one category gets exactly one
                  // element.
                  if((a.equals("O2 -O2*") || a.equals("N3 -O2*")) && (b.equals("O2 -O2*") || b.equals("N3 -O2*"))){
                    c.riboseZipper.addElement(rz_name) ;
                    c.riboseZipperWC.addElement(rz_name_wc) ;
                    c.riboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.riboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.riboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    // The pseudo vectors get the same five strings, so reports and scripts treat
                    // both forms alike.
                    c.pseudoRiboseZipper.addElement(rz_name) ;
                    c.pseudoRiboseZipperWC.addElement(rz_name_wc) ;
                    c.pseudoRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.pseudoRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.pseudoRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if(pos1 >= 0 && pos4 < 0){
                  String a = (String) c.interactAtomBaBb.elementAt(pos1) ;
                  // Only the previous contact has an atom line, so rz_name has three lines: first,
                  // its atom line, second.
                  String la = "                " + a + " " + c.interactDisBaBb.elementAt(pos1) ;
                  String rz_name = first + "\n" + la + "\n" + second ;
                  if(a.equals("O2 -O2*") || a.equals("N3 -O2*")){
                    c.oneBaseLackRiboseZipper.addElement(rz_name) ;
                    c.oneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    c.oneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.oneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.oneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    c.pseudoOneBaseLackRiboseZipper.addElement(rz_name) ;
                    c.pseudoOneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    c.pseudoOneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.pseudoOneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.pseudoOneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if(pos1 >= 0 && pos4 >= 0){
                  String a = (String) c.interactAtomBaBb.elementAt(pos1) ;
                  String b = (String) c.interactAtomBaBb.elementAt(pos4) ;
                  String la = "                " + a + " " + c.interactDisBaBb.elementAt(pos1) ;
                  String lb = "                " + b + " " + c.interactDisBaBb.elementAt(pos4) ;
                  String rz_name = first + "\n" + la + "\n" + second + "\n" + lb ;
                  if((a.equals("O2 -O2*") || a.equals("N3 -O2*")) && (b.equals("O2 -O2*") || b.equals("N3 -O2*"))){
                    c.cisRiboseZipper.addElement(rz_name) ;
                    c.cisRiboseZipperWC.addElement(rz_name_wc) ;
                    c.cisRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.cisRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.cisRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    c.pseudoCisRiboseZipper.addElement(rz_name) ;
                    c.pseudoCisRiboseZipperWC.addElement(rz_name_wc) ;
                    c.pseudoCisRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.pseudoCisRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.pseudoCisRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if(pos1 < 0 && pos4 >= 0 && pos2 < 0){
                  String b = (String) c.interactAtomBaBb.elementAt(pos4) ;
                  String lb = "                " + b + " " + c.interactDisBaBb.elementAt(pos4) ;
                  // The atom line follows second because it belongs to the current contact.
                  String rz_name = first + "\n" + second + "\n" + lb ;
                  if(b.equals("O2 -O2*") || b.equals("N3 -O2*")){
                    c.cisOneBaseLackRiboseZipper.addElement(rz_name) ;
                    c.cisOneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    c.cisOneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.cisOneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.cisOneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    c.pseudoCisOneBaseLackRiboseZipper.addElement(rz_name) ;
                    c.pseudoCisOneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    c.pseudoCisOneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.pseudoCisOneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if(pos3 >= 0 && pos2 < 0){
                  String b = (String) c.interactAtomBaBb.elementAt(pos3) ;
                  String lb = "                " + b.substring(4,7) + "-" + b.substring(0,3) + " " + c.interactDisBaBb.elementAt(pos3) ;
                  String rz_name = first + "\n" + second + "\n" + lb ;
                  if(b.equals("O2 -O2*") || b.equals("N3 -O2*")){
                    c.oneBaseLackRiboseZipper.addElement(rz_name) ;
                    c.oneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    c.oneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.oneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.oneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    c.pseudoOneBaseLackRiboseZipper.addElement(rz_name) ;
                    c.pseudoOneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    c.pseudoOneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.pseudoOneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.pseudoOneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if(pos3 >= 0 && pos2 >= 0){
                  String a = (String) c.interactAtomBaBb.elementAt(pos2) ;
                  String b = (String) c.interactAtomBaBb.elementAt(pos3) ;
                  // Both hits are swapped entries, so both atom pairs are printed with their names
                  // swapped, while the test below compares the stored forms.
                  String la = "                " + a.substring(4,7) + "-" + a.substring(0,3) + " " + c.interactDisBaBb.elementAt(pos2) ;
                  String lb = "                " + b.substring(4,7) + "-" + b.substring(0,3) + " " + c.interactDisBaBb.elementAt(pos3) ;
                  String rz_name = first + "\n" + la + "\n" + second + "\n" + lb ;
                  if((a.equals("O2 -O2*") || a.equals("N3 -O2*")) && (b.equals("O2 -O2*") || b.equals("N3 -O2*"))){
                    c.cisRiboseZipper.addElement(rz_name) ;
                    c.cisRiboseZipperWC.addElement(rz_name_wc) ;
                    c.cisRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.cisRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.cisRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    c.pseudoCisRiboseZipper.addElement(rz_name) ;
                    c.pseudoCisRiboseZipperWC.addElement(rz_name_wc) ;
                    c.pseudoCisRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.pseudoCisRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.pseudoCisRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if(pos3 < 0 && pos2 >= 0 && pos4 < 0){
                  String a = (String) c.interactAtomBaBb.elementAt(pos2) ;
                  String la = "                " + a.substring(4,7) + "-" + a.substring(0,3) + " " + c.interactDisBaBb.elementAt(pos2) ;
                  String rz_name = first + "\n" + la + "\n" + second ;
                  if(a.equals("O2 -O2*") || a.equals("N3 -O2*")){
                    c.cisOneBaseLackRiboseZipper.addElement(rz_name) ;
                    c.cisOneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    c.cisOneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.cisOneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.cisOneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    c.pseudoCisOneBaseLackRiboseZipper.addElement(rz_name) ;
                    c.pseudoCisOneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    c.pseudoCisOneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.pseudoCisOneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if(pos2 >= 0 && pos4 >= 0){
                  String a = (String) c.interactAtomBaBb.elementAt(pos2) ;
                  String b = (String) c.interactAtomBaBb.elementAt(pos4) ;
                  // a comes from a swapped entry and prints with its names swapped; b was found as
                  // written and prints as stored.
                  String la = "                " + a.substring(4,7) + "-" + a.substring(0,3) + " " + c.interactDisBaBb.elementAt(pos2) ;
                  String lb = "                " + b + " " + c.interactDisBaBb.elementAt(pos4) ;
                  String rz_name = first + "\n" + la + "\n" + second + "\n" + lb ;
                  if((a.equals("O2 -O2*") || a.equals("N3 -O2*")) && (b.equals("O2 -O2*") || b.equals("N3 -O2*"))){
                    c.revRiboseZipper.addElement(rz_name) ;
                    c.revRiboseZipperWC.addElement(rz_name_wc) ;
                    c.revRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.revRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.revRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    c.pseudoRevRiboseZipper.addElement(rz_name) ;
                    c.pseudoRevRiboseZipperWC.addElement(rz_name_wc) ;
                    c.pseudoRevRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    c.pseudoRevRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    c.pseudoRevRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else{
                  // Reached only when all four lookups return -1: neither contact has a
                  // base-backbone partner in either order. The naked vectors take the hit without
                  // any atom test, so this type has no pseudo form.
                  String rz_name = first + "\n" + second ;
                  c.twoBaseLackRiboseZipper.addElement(rz_name) ;
                  c.twoBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                  c.twoBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                  c.twoBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                  c.twoBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                }
              }else if(pbp+1 == bp && pbp2+1 == bp2){
                // pararel ribose zipper
                structure.riboseZipperHere = true ;
                // Parallel step, both residue numbers rising by one, e.g. (12, 40) then (13, 41).
                // No base-backbone lookup is made; only the two contact lines are stored.
                String first = p_base + " " + p_atom + " " + c.interactDisBbBb.elementAt(pos) ;
                String second = s + " " + atom + " " + c.interactDisBbBb.elementAt(i) ;
                String rz_name = first + "\n" + second ;
                c.pararelRZ.addElement(rz_name) ;
                c.pararelRZWC.addElement(rz_name_wc) ;
                c.pararelRZNonWC.addElement(rz_name_nonwc) ;
                c.pararelRZPyMol.addElement(rz_name_pymol) ;
                c.pararelRZOnlyPyMol.addElement(rz_name_onlypymol) ;
              }
            }
            // The current contact becomes the previous one for the next O2*-O2* entry whether or
            // not a zipper was found, so three contacts in a row yield two hits that share the
            // middle contact.
            p_base = s ;
            pbp = bp ;
            pbp2 = bp2 ;
            p_atom = atom ;
            pos = i ;
          }
        }
      }
    }

    // Second pass over the chain-pair table, with the same step rules but reading each
    // InterChaine's inter-prefixed lists and storing the hits on that InterChaine.
    Enumeration cc_Enumeration = structure.interChaines.keys() ;
    while( cc_Enumeration.hasMoreElements() ){
      String ch = (String) cc_Enumeration.nextElement() ;
      InterChaine cI = (InterChaine) structure.interChaines.get(ch);
      int pbp = 0 ;
      int pbp2 = 0 ;
      int pos = 0 ;
      String p_base = "" ;
      String p_atom = "" ;
      // The four inter backbone-backbone lists are read together by index i, as in the first pass,
      // and the step state is again reset for each key.
      int size = cI.interInteractResidueBbBb.size() ;
      if ( size > 0){
        for(int i = 0 ; i < size ; i++){
          String atom = (String) cI.interInteractAtomBbBb.elementAt(i) ;
          if(atom.equals("O2*-O2*")){
            String s = (String) cI.interInteractResidueBbBb.elementAt(i) ;
            String id = (String) cI.interBbBbID.elementAt(i) ;
            Float f1 = new Float(id.substring(1,5));
            Float f2 = new Float(id.substring(7));
            int bp = f1.intValue();
            int bp2 = f2.intValue();
            if(p_atom.equals("O2*-O2*")){
              // Residue-pair strings here are longer: the two 7-character ids sit at 4..10 and
              // 12..18 with a separator at 11, while the whole string s is still what the
              // base-backbone lists are searched for.
              String px = p_base.substring(4,11) ;
              String pw = p_base.substring(12,19) ;
              String ps = s.substring(4,11) ;
              String sw = s.substring(12,19) ;
              // key is "<chainA>?<chainB>"
              String ca = ch.substring(0,1);
              // cb is the key from index 2 on, so a key with more than one character after the
              // separator gives a longer chain id.
              String cb = ch.substring(2);
              // Both ids must be keys of structure.chains; a null Chaine here makes the basePairs
              // calls below throw NullPointerException, which this method does not catch.
              Chaine cAt = (Chaine) structure.chains.get(ca) ;
              Chaine cBt = (Chaine) structure.chains.get(cb) ;
              // The first residue of each pair is looked up in chain A's lists and the second in
              // chain B's, so the order of residues inside the pair strings must follow the order
              // of the key.
              String pxWC = basePairs(px, cAt.WCBasePair) ;
              String pwWC = basePairs(pw, cBt.WCBasePair) ;
              String psWC = basePairs(ps, cAt.WCBasePair) ;
              String swWC = basePairs(sw, cBt.WCBasePair) ;
              String rz_name_wc = px + ": " + pxWC + "\n" + ps + ": " + psWC + "\n" + pw + ": " + pwWC + "\n" + sw + ": " + swWC ;
              String pxNonWC = basePairs(px, cAt.nonWCBasePair) ;
              String pwNonWC = basePairs(pw, cBt.nonWCBasePair) ;
              String psNonWC = basePairs(ps, cAt.nonWCBasePair) ;
              String swNonWC = basePairs(sw, cBt.nonWCBasePair) ;
              String rz_name_nonwc = px + ": " + pxNonWC + "\n" + ps + ": " + psNonWC + "\n" + pw + ": " + pwNonWC + "\n" + sw + ": " + swNonWC ;

              // Separate used vectors per chain, so a residue id chosen as a partner in chain A
              // does not block an equal id in chain B; the calls alternate px and ps in A with pw
              // and sw in B.
              Vector pymolA = new Vector () ;
              Vector pymolB = new Vector () ;
              String pxPy = basePairsPyMol(px, cAt.WCBasePair, cAt.nonWCBasePair, ca, pymolA) ;
              String pwPy = basePairsPyMol(pw, cBt.WCBasePair, cBt.nonWCBasePair, cb, pymolB) ;
              String psPy = basePairsPyMol(ps, cAt.WCBasePair, cAt.nonWCBasePair, ca, pymolA) ;
              String swPy = basePairsPyMol(sw, cBt.WCBasePair, cBt.nonWCBasePair, cb, pymolB) ;
              // Chain A's lower-cased id goes with px and ps, chain B's with pw and sw, so each
              // term selects its residue in its own chain.
              String rz_name_pymol = "c; " + ca.toLowerCase() + " & i;" + px.substring(3) +
                " | " + "c; " + ca.toLowerCase() + " & i;" + ps.substring(3) +
                " | " + "c; " + cb.toLowerCase() + " & i;" + pw.substring(3) +
                " | " + "c; " + cb.toLowerCase() + " & i;" + sw.substring(3) ;
              if(pxPy != "")
                rz_name_pymol += " | " + pxPy ;
              if(psPy != "")
                rz_name_pymol += " | " + psPy ;
              if(pwPy != "")
                rz_name_pymol += " | " + pwPy ;
              if(swPy != "")
                rz_name_pymol += " | " + swPy ;
              String rz_name_onlypymol = "c; " + ca.toLowerCase() + " & i;" + px.substring(3) +
                " | " + "c; " + ca.toLowerCase() + " & i;" + ps.substring(3) +
                " | " + "c; " + cb.toLowerCase() + " & i;" + pw.substring(3) +
                " | " + "c; " + cb.toLowerCase() + " & i;" + sw.substring(3) ;
              // Same step rules and example as in the first pass; bp and bp2 come from the inter
              // id string at the same offsets.
              if(pbp+1 == bp && pbp2-1 == bp2){
                // Ribose Zipper
                structure.riboseZipperHere = true ;
                String first = p_base + " " + p_atom + " " + cI.interInteractDisBbBb.elementAt(pos) ;
                String second = s + " " + atom + " " + cI.interInteractDisBbBb.elementAt(i) ;
                // Unlike the first pass nothing is swapped: pos1 and pos4 search the
                // base-to-backbone list for the previous and current pair, while pos2 and pos3
                // search the separate backbone-to-base list, whose atom pairs read with O2* first,
                // e.g. "O2*-O2 ".
                int pos1 = cI.interInteractResidueBaBb.indexOf(p_base);
                int pos2 = cI.interInteractResidueBbBa.indexOf(p_base);
                int pos3 = cI.interInteractResidueBbBa.indexOf(s);
                int pos4 = cI.interInteractResidueBaBb.indexOf(s);
                // Same case order as the first pass with BbBa hits standing where swapped hits
                // stood, so the categories line up: previous pair in BaBb and current pair in BbBa
                // is the canonical pattern.
                if (pos1 >= 0 && pos3 >= 0){
                  String a = (String) cI.interInteractAtomBaBb.elementAt(pos1) ;
                  String b = (String) cI.interInteractAtomBbBa.elementAt(pos3) ;
                  // Inter lines indent atom pairs by 20 spaces, and BbBa atom pairs print as
                  // stored since no residue order was swapped to find them.
                  String la = "                    " + a + " " + cI.interInteractDisBaBb.elementAt(pos1) ;
                  String lb = "                    " + b + " " + cI.interInteractDisBbBa.elementAt(pos3) ;
                  String rz_name = first + "\n" + la + "\n" + second + "\n" + lb ;
                  // BbBa atom pairs carry O2* first, so b must be "O2*-O2 " or "O2*-N3 ", with the
                  // trailing space that pads the base atom name to three characters.
                  if ((a.equals("O2 -O2*") || a.equals("N3 -O2*")) && (b.equals("O2*-O2 ") || b.equals("O2*-N3 "))){
                    cI.riboseZipper.addElement(rz_name) ;
                    cI.riboseZipperWC.addElement(rz_name_wc) ;
                    cI.riboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.riboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.riboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    cI.pseudoRiboseZipper.addElement(rz_name) ;
                    cI.pseudoRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.pseudoRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.pseudoRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.pseudoRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if(pos1 >= 0 && pos4 < 0){
                  String a = (String) cI.interInteractAtomBaBb.elementAt(pos1) ;
                  String la = "                    " + a + " " + cI.interInteractDisBaBb.elementAt(pos1) ;
                  String rz_name = first + "\n" + la + "\n" + second ;
                  if(a.equals("O2 -O2*") || a.equals("N3 -O2*")){
                    cI.oneBaseLackRiboseZipper.addElement(rz_name) ;
                    cI.oneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.oneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.oneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.oneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    cI.pseudoOneBaseLackRiboseZipper.addElement(rz_name) ;
                    cI.pseudoOneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.pseudoOneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.pseudoOneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.pseudoOneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if(pos1 >= 0 && pos4 >= 0){
                  String a = (String) cI.interInteractAtomBaBb.elementAt(pos1) ;
                  String b = (String) cI.interInteractAtomBaBb.elementAt(pos4) ;
                  String la = "                    " + a + " " + cI.interInteractDisBaBb.elementAt(pos1) ;
                  String lb = "                    " + b + " " + cI.interInteractDisBaBb.elementAt(pos4) ;
                  String rz_name = first + "\n" + la + "\n" + second + "\n" + lb ;
                  if ((a.equals("O2 -O2*") || a.equals("N3 -O2*")) && (b.equals("O2 -O2*") || b.equals("N3 -O2*"))){
                    cI.cisRiboseZipper.addElement(rz_name) ;
                    cI.cisRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.cisRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.cisRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.cisRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    cI.pseudoCisRiboseZipper.addElement(rz_name) ;
                    cI.pseudoCisRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.pseudoCisRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.pseudoCisRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.pseudoCisRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if (pos1 < 0 && pos4 >= 0 && pos2 < 0){
                  String b = (String) cI.interInteractAtomBaBb.elementAt(pos4) ;
                  String lb = "                    " + b + " " + cI.interInteractDisBaBb.elementAt(pos4) ;
                  String rz_name = first + "\n" + second + "\n" + lb ;
                  if(b.equals("O2 -O2*") || b.equals("N3 -O2*")){
                    cI.cisOneBaseLackRiboseZipper.addElement(rz_name) ;
                    cI.cisOneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.cisOneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.cisOneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.cisOneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    cI.pseudoCisOneBaseLackRiboseZipper.addElement(rz_name) ;
                    cI.pseudoCisOneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.pseudoCisOneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.pseudoCisOneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if (pos3 >= 0 && pos2 < 0){
                  String b = (String) cI.interInteractAtomBbBa.elementAt(pos3) ;
                  String lb = "                    " + b + " " + cI.interInteractDisBbBa.elementAt(pos3) ;
                  String rz_name = first + "\n" + second + "\n" + lb ;
                  if(b.equals("O2*-O2 ") || b.equals("O2*-N3 ")){
                    cI.oneBaseLackRiboseZipper.addElement(rz_name) ;
                    cI.oneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.oneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.oneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.oneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    cI.pseudoOneBaseLackRiboseZipper.addElement(rz_name) ;
                    cI.pseudoOneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.pseudoOneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.pseudoOneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.pseudoOneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if (pos3 >= 0 && pos2 >= 0){
                  String a = (String) cI.interInteractAtomBbBa.elementAt(pos2) ;
                  String b = (String) cI.interInteractAtomBbBa.elementAt(pos3) ;
                  String la = "                    " + a + " " + cI.interInteractDisBbBa.elementAt(pos2) ;
                  String lb = "                    " + b + " " + cI.interInteractDisBbBa.elementAt(pos3) ;
                  String rz_name = first + "\n" + la + "\n" + second + "\n" + lb ;
                  if ((a.equals("O2*-O2 ") || a.equals("O2*-N3 ")) && (b.equals("O2*-O2 ") || b.equals("O2*-N3 "))){
                    cI.cisRiboseZipper.addElement(rz_name) ;
                    cI.cisRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.cisRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.cisRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.cisRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    cI.pseudoCisRiboseZipper.addElement(rz_name) ;
                    cI.pseudoCisRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.pseudoCisRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.pseudoCisRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.pseudoCisRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if (pos3 < 0 && pos2 >= 0 && pos4 < 0){
                  String a = (String) cI.interInteractAtomBbBa.elementAt(pos2) ;
                  String la = "                    " + a + " " + cI.interInteractDisBbBa.elementAt(pos2) ;
                  String rz_name = first + "\n" + la + "\n" + second ;
                  if(a.equals("O2*-O2 ") || a.equals("O2*-N3 ")){
                    cI.cisOneBaseLackRiboseZipper.addElement(rz_name) ;
                    cI.cisOneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.cisOneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.cisOneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.cisOneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    cI.pseudoCisOneBaseLackRiboseZipper.addElement(rz_name) ;
                    cI.pseudoCisOneBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.pseudoCisOneBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.pseudoCisOneBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else if (pos2 >= 0 && pos4 >= 0){
                  String a = (String) cI.interInteractAtomBbBa.elementAt(pos2) ;
                  String b = (String) cI.interInteractAtomBaBb.elementAt(pos4) ;
                  String la = "                    " + a + " " + cI.interInteractDisBbBa.elementAt(pos2) ;
                  String lb = "                    " + b + " " + cI.interInteractDisBaBb.elementAt(pos4) ;
                  String rz_name = first + "\n" + la + "\n" + second + "\n" + lb ;
                  if ((a.equals("O2*-O2 ") || a.equals("O2*-N3 ")) && (b.equals("O2 -O2*") || b.equals("N3 -O2*"))){
                    cI.revRiboseZipper.addElement(rz_name) ;
                    cI.revRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.revRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.revRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.revRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }else{
                    cI.pseudoRevRiboseZipper.addElement(rz_name) ;
                    cI.pseudoRevRiboseZipperWC.addElement(rz_name_wc) ;
                    cI.pseudoRevRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                    cI.pseudoRevRiboseZipperPyMol.addElement(rz_name_pymol) ;
                    cI.pseudoRevRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                  }
                }else{
                  // All four lookups returned -1: the naked type, stored without any atom test.
                  String rz_name = first + "\n" + second ;
                  cI.twoBaseLackRiboseZipper.addElement(rz_name) ;
                  cI.twoBaseLackRiboseZipperWC.addElement(rz_name_wc) ;
                  cI.twoBaseLackRiboseZipperNonWC.addElement(rz_name_nonwc) ;
                  cI.twoBaseLackRiboseZipperPyMol.addElement(rz_name_pymol) ;
                  cI.twoBaseLackRiboseZipperOnlyPyMol.addElement(rz_name_onlypymol) ;
                }
              }else if(pbp+1 == bp && pbp2+1 == bp2){
                // Pararel Ribose Zipper
                structure.riboseZipperHere = true ;
                // Parallel step across chains, stored with the two contact lines only, as in the
                // first pass.
                String first = p_base + " " + p_atom + " " + cI.interInteractDisBbBb.elementAt(pos) ;
                String second = s + " " + atom + " " + cI.interInteractDisBbBb.elementAt(i) ;
                String rz_name = first + "\n" + second ;
                cI.pararelRZ.addElement(rz_name) ;
                cI.pararelRZWC.addElement(rz_name_wc) ;
                cI.pararelRZNonWC.addElement(rz_name_nonwc) ;
                cI.pararelRZPyMol.addElement(rz_name_pymol) ;
                cI.pararelRZOnlyPyMol.addElement(rz_name_onlypymol) ;
              }
            }
            // Carries the current contact forward for the next O2*-O2* entry of the same key.
            p_base = s ;
            pbp = bp ;
            pbp2 = bp2 ;
            p_atom = atom ;
            pos = i ;
          }
        }
      }
    }
  }


     /**
      * Lists, comma-separated, the partners of residue b1 in a pair list whose entries hold two
      * 7-character ids at 0..6 and 8..14; b1 may match either side. Example: with entries
      * "AAAAAAA-BBBBBBB" and "CCCCCCC-AAAAAAA", b1 "AAAAAAA" gives "BBBBBBB, CCCCCCC". No match
      * returns "", and a pair listed twice shows its partner twice.
      */
     String basePairs(String b1, Vector basePairs){
	// clone gives a new Vector holding the same string references; the scan runs over that copy
	// and never changes the list passed in.
	Vector cp = (Vector) basePairs.clone() ;
	String br =  "" ;
	boolean b = true ;
	for(int i = 0 ; i < cp.size() ; i++){
		String s = (String) cp.elementAt(i) ;
		String p1 = s.substring(0,7) ;
		String p2 = s.substring(8,15) ;
		// b stays true until the first match, so the first partner is added bare and every later
		// one after ", ".
		if(b){
			if(b1.equals(p1)){
				br = br + p2 ;
				b = false ;
			}else if (b1.equals(p2)){
				br = br + p1 ;
				b = false ;
			}
		}else{
		    if(b1.equals(p1)){
			br = br + ", " + p2 ;
		    }else if (b1.equals(p2)){
			br = br + ", " + p1 ;
		    }
		}
	}
	return br ;
    }

    /**
     * Builds a selection of residue b1's partners, WC pairs first and then non-WC pairs, each as
     * "c; ", lower-cased ch, " & i;" and the partner id from character 3 on, joined by "| ". It
     * changes used: b1 and every partner it selects are added, and partners already there are
     * skipped, so callers can share one vector across residues. Returns "" when nothing new was
     * selected.
     */
    String basePairsPyMol(String b1, Vector basePairs, Vector nonWCpairs, String ch, Vector used){
	String br =  "" ;
	boolean b = true ;
	// b1 is added even if already present, so used may hold duplicates; contains works the same on
	// them.
	used.addElement(b1) ;
	for(int i = 0 ; i < basePairs.size() ; i++){
		String s = (String) basePairs.elementAt(i) ;
		String p1 = s.substring(0,7) ;
		String p2 = s.substring(8,15) ;
		if(b){
			if(b1.equals(p1)){
				// A partner already in used adds nothing and leaves b true, so the next new
				// partner still starts without a separator.
				if(!used.contains(p2)){
					used.addElement(p2) ;
					br +="c; " + ch.toLowerCase() + " & i;" + p2.substring(3) ;
					b = false ;
				}
			}else if (b1.equals(p2)){
				if(!used.contains(p1)){
					used.addElement(p1) ;
					br +="c; " + ch.toLowerCase() + " & i;" + p1.substring(3) ;
					b = false ;
				}
			}
		}else{
		    if(b1.equals(p1)){
			if(!used.contains(p2)){
				used.addElement(p2) ;
				br += "| " + "c; " + ch.toLowerCase() + " & i;" + p2.substring(3) ;
			}			
		    }else if (b1.equals(p2)){
			if(!used.contains(p1)){
				used.addElement(p1) ;
				br+= "| " + "c; " + ch.toLowerCase() + " & i;" + p1.substring(3) ;
			}
		    }
		}
	}
	// The flag is reset from the text built so far: if the WC scan selected anything, the first
	// non-WC partner gets a "| " separator; otherwise it starts the string.
	if(br.equals(""))
		b = true ;
	else
		b = false ;
	// Same matching over nonWCpairs, sharing used with the WC scan, so a residue that is both a WC
	// and a non-WC partner is selected only once.
	for(int i = 0 ; i < nonWCpairs.size() ; i++){
		String s = (String) nonWCpairs.elementAt(i) ;
		String p1 = s.substring(0,7) ;
		String p2 = s.substring(8,15) ;
		if(b){
			if(b1.equals(p1)){
				if(!used.contains(p2)){
					used.addElement(p2) ;
					br +="c; " + ch.toLowerCase() + " & i;" + p2.substring(3) ;
					b = false ;
				}
			}else if (b1.equals(p2)){
				if(!used.contains(p1)){
					used.addElement(p1) ;
					br +="c; " + ch.toLowerCase() + " & i;" + p1.substring(3) ;
					b = false ;
				}
			}
		}else{
		    if(b1.equals(p1)){
			if(!used.contains(p2)){
				used.addElement(p2) ;
				br += "| " + "c; " + ch.toLowerCase() + " & i;" + p2.substring(3) ;
			}			
		    }else if (b1.equals(p2)){
			if(!used.contains(p1)){
				used.addElement(p1) ;
				br+= "| " + "c; " + ch.toLowerCase() + " & i;" + p1.substring(3) ;
			}
		    }
		}
	}
	// Example: WC entry "AAAAAAA-BBBBBBB", non-WC entry "CCCCCCC-AAAAAAA", b1 "AAAAAAA", ch "A"
	// and an empty used give "c; a & i;BBBB| c; a & i;CCCC" and leave the three ids in used.
	return br ;
    }

    /*
     * Save the analyzing result as text File
     */
     void saveResult (BufferedWriter o){
	// Writes a legend, then for every chain and every chain pair each non-empty category as
	// numbered entries with their WC and non-WC lines, echoing most of it to standard output.
	// Entry j of a category is paired with entry j of its WC and NonWC vectors, which holds
	// because analyzeRiboseZipper appends to them together. The writer is closed at the end; any
	// exception, such as an IOException from a write, is caught and printed, and then the close is
	// not reached.
	try{
	     // The console gets only this heading; the legend below goes to the file alone.
	     System.out.println("Intra Interaction");
	     // The legend gives one name prefix per type (none, c, r, s, rs, n, p, pc, pr, ps, prs,
	     // pl); the two script methods build their selection names from the same prefixes.
	     o.write("Type: Canonical Ribose Zipper (number+RZ)\n");
	     o.write("Type: cis Ribose Zipper (c+number+RZ)\n");
	     o.write("Type: Reverse Ribose Zipper (r+number+RZ)\n");
	     o.write("Type: Single Ribose Zipper (s+number+RZ)\n");
	     o.write("Type: Reverese Single Ribose Zipper (rs+number+RZ)\n");
	     o.write("Type: Naked Ribose Zipper (n+number+RZ)\n");
	     o.write("Type: Pseudo Canonical Ribose Zipper (p+number+RZ)\n");
	     o.write("Type: Pseudo cis Ribose Zipper (pc+number+RZ)\n");
	     o.write("Type: Pseudo Reverse Ribose Zipper (pr+number+RZ)\n");
	     o.write("Type: Pseudo Single Ribose Zipper (ps+number+RZ)\n");
	     o.write("Type: Pseudo Reverse Single Ribose Zipper (prs+number+RZ)\n");
	     o.write("Type: Parallel Ribose Zipper (pl+number+RZ)\n");
	     o.write("\n");
	     o.write("Intra Interaction\n");

		Chaine c ;
    		// Every chain gets a "Chain ID" line, even one without any zipper.
    		Enumeration cc = structure.chains.keys() ;
	    	while ( cc.hasMoreElements() ){
	       		String ch = (String) cc.nextElement() ;
			c = (Chaine) structure.chains.get(ch) ;
	       		System.out.println("Chain ID: " + ch);
	       		o.write("Chain ID: " + ch + "\n");
	       		/* Canonical Ribose Zipper */
			if (!c.riboseZipper.isEmpty()){
	    			System.out.println("Canonical Ribose Zipper");
	    			o.write("Canonical Ribose Zipper\n");
	    			// Entries are numbered from 1 within each category; j + 1 + ")" adds the ints
	    			// before the string, so j = 2 prints "3)".
	    			for(int j = 0 ; j < c.riboseZipper.size() ; j++){
	    			    Object ae = c.riboseZipper.elementAt(j) ;
	    			    System.out.println(j + 1 + ")");
	    			    System.out.println(ae);
			   	    System.out.println("WC pair Info");
			   	        System.out.println(c.riboseZipperWC.elementAt(j).toString());
			   	        System.out.println("nonWC pair Info");
			    	    System.out.println(c.riboseZipperNonWC.elementAt(j).toString());
			    	    System.out.println();
			            o.write(j+1 + ")\n");
			   	    // ae holds the two to four contact lines built in analyzeRiboseZipper, already
			   	    // joined with newlines, so one write puts out the whole entry.
			   	    o.write(ae + "\n");
					o.write("WC pair Info\n");
			   	    o.write(c.riboseZipperWC.elementAt(j).toString() + "\n");
					o.write("nonWC pair Info\n");
					o.write(c.riboseZipperNonWC.elementAt(j).toString() + "\n");
			            o.write("\n");
	    			}
			}
	
	       	 /* cis Ribose Zipper */
			if (!c.cisRiboseZipper.isEmpty()){
				System.out.println("cis Ribose Zipper");
				o.write("cis Ribose Zipper\n");
				for(int j = 0 ; j < c.cisRiboseZipper.size() ; j++){
			    	    Object ae = c.cisRiboseZipper.elementAt(j) ;
			    	    System.out.println(j + 1 + ")");
			    	    System.out.println(ae);
			    	    System.out.println("WC pair Info");
			    	    System.out.println(c.cisRiboseZipperWC.elementAt(j).toString());
			    	    System.out.println("nonWC pair Info");
			    	    System.out.println(c.cisRiboseZipperNonWC.elementAt(j).toString());
			    	    System.out.println();
			    	    o.write(j+1 + ")\n");
			    	    o.write(ae + "\n");
			    	    o.write("WC pair Info\n");
			    	    o.write(c.cisRiboseZipperWC.elementAt(j).toString() + "\n");
			    	    o.write("nonWC pair Info\n");
			    	    o.write(c.cisRiboseZipperNonWC.elementAt(j).toString() + "\n");
			    	    o.write("\n");
			    	}
			 }
	       	 /* reverse Ribose Zipper */
			if (!c.revRiboseZipper.isEmpty()){
			    System.out.println("Reverse Ribose Zipper");
			    o.write("Reverse Ribose Zipper\n");
			    for(int j = 0 ; j < c.revRiboseZipper.size() ; j++){
			    	Object ae = c.revRiboseZipper.elementAt(j) ;
			  	   System.out.println(j + 1 + ")");
			  	   System.out.println(ae);
			 	   System.out.println("WC pair Info");
			  	   System.out.println(c.revRiboseZipperWC.elementAt(j).toString());
			 	   System.out.println("nonWC pair Info");
			  	   System.out.println(c.revRiboseZipperNonWC.elementAt(j).toString());
			  	   System.out.println();
			           o.write(j+1 + ")\n");
			  	   o.write(ae + "\n");
			   	   o.write("WC pair Info\n");
			 	   o.write(c.revRiboseZipperWC.elementAt(j).toString() + "\n");
			   	   o.write("nonWC pair Info\n");
			 	   o.write(c.revRiboseZipperNonWC.elementAt(j).toString() + "\n");
			  	   o.write("\n");
			    }	
			}
	       	/* single ribose zipper */
			if(!c.oneBaseLackRiboseZipper.isEmpty()){
				System.out.println("\nSingle Ribose Zipper");
				o.write("\nSingle Ribose Zipper\n");
				for(int j = 0 ; j < c.oneBaseLackRiboseZipper.size() ; j++){
					Object ae = c.oneBaseLackRiboseZipper.elementAt(j) ;
					System.out.println(j + 1 + ")");
					System.out.println(ae);
					System.out.println("WC pair Info");
					System.out.println(c.oneBaseLackRiboseZipperWC.elementAt(j).toString());
					System.out.println("nonWC pair Info");
					System.out.println(c.oneBaseLackRiboseZipperNonWC.elementAt(j).toString());
					System.out.println();
					o.write(j+1 + ")\n");
					o.write(ae + "\n");
					o.write("WC pair Info\n");
					o.write(c.oneBaseLackRiboseZipperWC.elementAt(j).toString() + "\n");
					o.write("nonWC pair Info\n");
					o.write(c.oneBaseLackRiboseZipperNonWC.elementAt(j).toString() + "\n");
					o.write("\n");
				}	
			}
	       /* reverse single ribose zipper */
			if(!c.cisOneBaseLackRiboseZipper.isEmpty()){
				System.out.println("\nReverse Single Ribose Zipper");
				o.write("\nReverse Single Ribose Zipper\n");
				for(int j = 0 ; j < c.cisOneBaseLackRiboseZipper.size() ; j++){
					Object ae = c.cisOneBaseLackRiboseZipper.elementAt(j) ;
					System.out.println(j + 1 + ")");
					System.out.println(ae);
					System.out.println("WC pair Info");
					System.out.println(c.cisOneBaseLackRiboseZipperWC.elementAt(j).toString());
					System.out.println("nonWC pair Info");
					System.out.println(c.cisOneBaseLackRiboseZipperNonWC.elementAt(j).toString());
					System.out.println();
					o.write(j+1 + ")\n");
			    		o.write(ae + "\n");
					o.write("WC pair Info\n");
					o.write(c.cisOneBaseLackRiboseZipperWC.elementAt(j).toString() + "\n");
					o.write("nonWC pair Info\n");
					o.write(c.cisOneBaseLackRiboseZipperNonWC.elementAt(j).toString() + "\n");
					o.write("\n");
				}
	       	 	}
	       	/* naked ribose zipper */
			if(!c.twoBaseLackRiboseZipper.isEmpty()){
				System.out.println("\nNaked Ribose Zipper");
				o.write("\nNaked Ribose Zipper\n");
				for(int j = 0 ; j < c.twoBaseLackRiboseZipper.size() ; j++){
					Object ae = c.twoBaseLackRiboseZipper.elementAt(j) ;
					System.out.println(j + 1 + ")");
					System.out.println(ae);
					System.out.println("WC pair Info");
					System.out.println(c.twoBaseLackRiboseZipperWC.elementAt(j).toString());
					System.out.println("nonWC pair Info");
					System.out.println(c.twoBaseLackRiboseZipperNonWC.elementAt(j).toString());
					System.out.println();
					o.write(j+1 + ")\n");
			    		o.write(ae + "\n");
					o.write("WC pair Info\n");
					o.write(c.twoBaseLackRiboseZipperWC.elementAt(j).toString() + "\n");
					o.write("nonWC pair Info\n");
					o.write(c.twoBaseLackRiboseZipperNonWC.elementAt(j).toString() + "\n");
					o.write("\n");
				}
	       	 	}
	       	/* psudo ribose zipper */
			if (!c.pseudoRiboseZipper.isEmpty()){
				System.out.println("\nPseudo Canonical Ribose Zipper");
				o.write("\nPseudo Canonical Ribose Zipper\n");
				for(int j = 0 ; j < c.pseudoRiboseZipper.size() ; j++){
					Object ae = c.pseudoRiboseZipper.elementAt(j) ;
					System.out.println(j + 1 + ")");
					System.out.println(ae);
					System.out.println("WC pair Info");
					System.out.println(c.pseudoRiboseZipperWC.elementAt(j).toString());
					System.out.println("nonWC pair Info");
					System.out.println(c.pseudoRiboseZipperNonWC.elementAt(j).toString());
					System.out.println();
					o.write(j+1 + ")\n");
					o.write(ae + "\n");
					o.write("WC pair Info\n");
					o.write(c.pseudoRiboseZipperWC.elementAt(j).toString() + "\n");
					o.write("nonWC pair Info\n");
					o.write(c.pseudoRiboseZipperNonWC.elementAt(j).toString() + "\n");
					o.write("\n");
				}
			}
	       /* psudo cis ribose zipper */
			if (!c.pseudoCisRiboseZipper.isEmpty()){
				System.out.println("Pseudo cis Ribose Zipper");
				o.write("Pseudo cis Ribose Zipper\n");
				for(int j = 0 ; j < c.pseudoCisRiboseZipper.size() ; j++){
					Object ae = c.pseudoCisRiboseZipper.elementAt(j) ;
					System.out.println(j + 1 + ")");
					System.out.println(ae);
					System.out.println("WC pair Info");
					System.out.println(c.pseudoCisRiboseZipperWC.elementAt(j).toString());
					System.out.println("nonWC pair Info");
					System.out.println(c.pseudoCisRiboseZipperNonWC.elementAt(j).toString());
					System.out.println();
					o.write(j+1 + ")\n");
					o.write(ae + "\n");
					o.write("WC pair Info\n");
					o.write(c.pseudoCisRiboseZipperWC.elementAt(j).toString() + "\n");
					o.write("nonWC pair Info\n");
					o.write(c.pseudoCisRiboseZipperNonWC.elementAt(j).toString() + "\n");
					o.write("\n");
				}
			 }
	       /* psudo reverse ribose zipper */
			if (!c.pseudoRevRiboseZipper.isEmpty()){
				System.out.println("Pseudo reverse Ribose Zipper");
				o.write("Pseudo reverse Ribose Zipper\n");
				for(int j = 0 ; j < c.pseudoRevRiboseZipper.size() ; j++){
					Object ae = c.pseudoRevRiboseZipper.elementAt(j) ;
					System.out.println(j + 1 + ")");
					System.out.println(ae);
					System.out.println("WC pair Info");
					System.out.println(c.pseudoRevRiboseZipperWC.elementAt(j).toString());
					System.out.println("nonWC pair Info");
					System.out.println(c.pseudoRevRiboseZipperNonWC.elementAt(j).toString());
					System.out.println();
					o.write(j+1 + ")\n");
					o.write(ae + "\n");
					o.write("WC pair Info\n");
					o.write(c.pseudoRevRiboseZipperWC.elementAt(j).toString() + "\n");
					o.write("nonWC pair Info\n");
					o.write(c.pseudoRevRiboseZipperNonWC.elementAt(j).toString() + "\n");
					o.write("\n");
				}	
			}
	       /* psudo single ribose zipper */
			if(!c.pseudoOneBaseLackRiboseZipper.isEmpty()){
				System.out.println("\nPseudo Single Ribose Zipper");
				o.write("\nPseudo Single Ribose Zipper\n");
				for(int j = 0 ; j < c.pseudoOneBaseLackRiboseZipper.size() ; j++){
					Object ae = c.pseudoOneBaseLackRiboseZipper.elementAt(j) ;
					System.out.println(j + 1 + ")");
					System.out.println(ae);
					System.out.println("WC pair Info");
					System.out.println(c.pseudoOneBaseLackRiboseZipperWC.elementAt(j).toString());
					System.out.println("nonWC pair Info");
					System.out.println(c.pseudoOneBaseLackRiboseZipperNonWC.elementAt(j).toString());
					System.out.println();
					o.write(j+1 + ")\n");
					o.write(ae + "\n");
					o.write("WC pair Info\n");
					o.write(c.pseudoOneBaseLackRiboseZipperWC.elementAt(j).toString() + "\n");
					o.write("nonWC pair Info\n");
					o.write(c.pseudoOneBaseLackRiboseZipperNonWC.elementAt(j).toString() + "\n");
					o.write("\n");
				}
			}
	       /* psudo reverse single ribose zipper */
			if(!c.pseudoCisOneBaseLackRiboseZipper.isEmpty()){
				System.out.println("\nPseudo Reverse Single Ribose Zipper");
				o.write("\nPseudo Reverse Single Ribose Zipper\n");
				for(int j = 0 ; j < c.pseudoCisOneBaseLackRiboseZipper.size() ; j++){
					Object ae = c.pseudoCisOneBaseLackRiboseZipper.elementAt(j) ;
					System.out.println(j + 1 + ")");
					System.out.println(ae);
					System.out.println("WC pair Info");
					System.out.println(c.pseudoCisOneBaseLackRiboseZipperWC.elementAt(j).toString());
					System.out.println("nonWC pair Info");
					System.out.println(c.pseudoCisOneBaseLackRiboseZipperNonWC.elementAt(j).toString());
					System.out.println();
					o.write(j+1 + ")\n");
					o.write(ae + "\n");
					o.write("WC pair Info\n");
					o.write(c.pseudoCisOneBaseLackRiboseZipperWC.elementAt(j).toString() + "\n");
					o.write("nonWC pair Info\n");
					o.write(c.pseudoCisOneBaseLackRiboseZipperNonWC.elementAt(j).toString() + "\n");
					o.write("\n");
				}
	       	 	}
	       /* pararel ribose zipper */
			if(!c.pararelRZ.isEmpty()){
				System.out.println("\nParallel Ribose Zipper");
				o.write("\nParallel Ribose Zipper\n");
				for(int j = 0 ; j < c.pararelRZ.size() ; j++){
					Object ae = c.pararelRZ.elementAt(j) ;
					System.out.println(j + 1 + ")");
					System.out.println(ae);
					System.out.println("WC pair Info");
					System.out.println(c.pararelRZWC.elementAt(j).toString());
					System.out.println("nonWC pair Info");
					System.out.println(c.pararelRZNonWC.elementAt(j).toString());
					System.out.println();
					o.write(j+1 + ")\n");
					o.write(ae + "\n");
					o.write("WC pair Info\n");
					o.write(c.pararelRZWC.elementAt(j).toString() + "\n");
					o.write("nonWC pair Info\n");
					o.write(c.pararelRZNonWC.elementAt(j).toString() + "\n");
					o.write("\n");
				}
			 }

	       	// A blank line closes each chain block in both outputs.
	       	System.out.println();
	       	o.write("\n");
	    }

	    // Chain-pair section: the same twelve categories in the same order, read from each
	    // InterChaine and headed by its key.
	    System.out.println("\nInter Interaction");
	    o.write("\nInter Interaction\n");

	    InterChaine iC=null;

	    Enumeration cc2 = structure.interChaines.keys() ;
	    while ( cc2.hasMoreElements() ){
	      String ch2 = (String) cc2.nextElement() ;
			// The cast expects every value of the chain-pair table to be an InterChaine.
			iC = (InterChaine) structure.interChaines.get(ch2) ;
	      System.out.println("Chains ID: " + ch2);
	      // The pair key is printed as stored, separator included, whereas the script methods drop
	      // the separator.
	      o.write("Chains ID: " + ch2 + "\n");
	       /* Ribose Zipper */
			if (!iC.riboseZipper.isEmpty()){
	    			// Each inter category block repeats the intra layout; the WC lines of an inter
	    			// hit mix chain A and chain B partners as built in the second pass.
	    			System.out.println("Canonical Ribose Zipper");
	    			o.write("Canonical Ribose Zipper\n");
	    			for(int j = 0 ; j < iC.riboseZipper.size() ; j++){
						Object ae = iC.riboseZipper.elementAt(j) ;
						System.out.println(j + 1 + ")");
						System.out.println(ae);
						System.out.println("WC pair Info");
						System.out.println(iC.riboseZipperWC.elementAt(j).toString());
						System.out.println("nonWC pair Info");
						System.out.println(iC.riboseZipperNonWC.elementAt(j).toString());
						System.out.println();
						o.write(j+1 + ")\n");
						o.write(ae + "\n");
						o.write("WC pair Info\n");
				   	o.write(iC.riboseZipperWC.elementAt(j).toString() + "\n");
						o.write("nonWC pair Info\n");
						o.write(iC.riboseZipperNonWC.elementAt(j).toString() + "\n");
						o.write("\n");
	    			}
			}
	
	       /* cis Ribose Zipper */
			if (!iC.cisRiboseZipper.isEmpty()){
	    			System.out.println("cis Ribose Zipper");
	    			o.write("cis Ribose Zipper\n");
	    			for(int j = 0 ; j < iC.cisRiboseZipper.size() ; j++){
						Object ae = iC.cisRiboseZipper.elementAt(j) ;
						System.out.println(j + 1 + ")");
						System.out.println(ae);
						System.out.println("WC pair Info");
						System.out.println(iC.cisRiboseZipperWC.elementAt(j).toString());
						System.out.println("nonWC pair Info");
						System.out.println(iC.cisRiboseZipperNonWC.elementAt(j).toString());
						System.out.println();
						o.write(j+1 + ")\n");
						o.write(ae + "\n");
						o.write("WC pair Info\n");
				   	o.write(iC.cisRiboseZipperWC.elementAt(j).toString() + "\n");
						o.write("nonWC pair Info\n");
						o.write(iC.cisRiboseZipperNonWC.elementAt(j).toString() + "\n");
						o.write("\n");
	    			}
			}
	       /* reverse Ribose Zipper */
			if (!iC.revRiboseZipper.isEmpty()){
	    			System.out.println("Reverse Ribose Zipper");
	    			o.write("Reverse Ribose Zipper\n");
	    			for(int j = 0 ; j < iC.revRiboseZipper.size() ; j++){
						Object ae = iC.revRiboseZipper.elementAt(j) ;
						System.out.println(j + 1 + ")");
						System.out.println(ae);
						System.out.println("WC pair Info");
						System.out.println(iC.revRiboseZipperWC.elementAt(j).toString());
						System.out.println("nonWC pair Info");
						System.out.println(iC.revRiboseZipperNonWC.elementAt(j).toString());
						System.out.println();
						o.write(j+1 + ")\n");
						o.write(ae + "\n");
						o.write("WC pair Info\n");
				   	o.write(iC.revRiboseZipperWC.elementAt(j).toString() + "\n");
						o.write("nonWC pair Info\n");
						o.write(iC.revRiboseZipperNonWC.elementAt(j).toString() + "\n");
						o.write("\n");
	    			}	
			}
	       /* single ribose zipper */
			if(!iC.oneBaseLackRiboseZipper.isEmpty()){
	    			System.out.println("\nSingle Ribose Zipper");
	    			o.write("\nSingle Ribose Zipper\n");
	    			for(int j = 0 ; j < iC.oneBaseLackRiboseZipper.size() ; j++){
						Object ae = iC.oneBaseLackRiboseZipper.elementAt(j) ;
						System.out.println(j + 1 + ")");
						System.out.println(ae);
						System.out.println("WC pair Info");
						System.out.println(iC.oneBaseLackRiboseZipperWC.elementAt(j).toString());
						System.out.println("nonWC pair Info");
						System.out.println(iC.oneBaseLackRiboseZipperNonWC.elementAt(j).toString());
						System.out.println();
						o.write(j+1 + ")\n");
						o.write(ae + "\n");
						o.write("WC pair Info\n");
				   		o.write(iC.oneBaseLackRiboseZipperWC.elementAt(j).toString() + "\n");
						o.write("nonWC pair Info\n");
						o.write(iC.oneBaseLackRiboseZipperNonWC.elementAt(j).toString() + "\n");
						o.write("\n");
	    			}	
			}
	       /* reverse single ribose zipper */
			if(!iC.cisOneBaseLackRiboseZipper.isEmpty()){
	    			System.out.println("\nReverse Single Ribose Zipper");
	    			o.write("\nReverse Single Ribose Zipper\n");
	    			for(int j = 0 ; j < iC.cisOneBaseLackRiboseZipper.size() ; j++){
						Object ae = iC.cisOneBaseLackRiboseZipper.elementAt(j) ;
						System.out.println(j + 1 + ")");
						System.out.println(ae);
						System.out.println("WC pair Info");
						System.out.println(iC.cisOneBaseLackRiboseZipperWC.elementAt(j).toString());
						System.out.println("nonWC pair Info");
						System.out.println(iC.cisOneBaseLackRiboseZipperNonWC.elementAt(j).toString());
						System.out.println();
						o.write(j+1 + ")\n");
						o.write(ae + "\n");
						o.write("WC pair Info\n");
				   		o.write(iC.cisOneBaseLackRiboseZipperWC.elementAt(j).toString() + "\n");
						o.write("nonWC pair Info\n");
						o.write(iC.cisOneBaseLackRiboseZipperNonWC.elementAt(j).toString() + "\n");
						o.write("\n");
	    			}	
			}
	       /* naked ribose zipper */
			if(!iC.twoBaseLackRiboseZipper.isEmpty()){
	    			System.out.println("\nNaked Ribose Zipper");
	    			o.write("\nNaked Ribose Zipper\n");
	    			for(int j = 0 ; j < iC.twoBaseLackRiboseZipper.size() ; j++){
						Object ae = iC.twoBaseLackRiboseZipper.elementAt(j) ;
						System.out.println(j + 1 + ")");
						System.out.println(ae);
						System.out.println("WC pair Info");
						System.out.println(iC.twoBaseLackRiboseZipperWC.elementAt(j).toString());
						System.out.println("nonWC pair Info");
						System.out.println(iC.twoBaseLackRiboseZipperNonWC.elementAt(j).toString());
						System.out.println();
						o.write(j+1 + ")\n");
						o.write(ae + "\n");
						o.write("WC pair Info\n");
				   		o.write(iC.twoBaseLackRiboseZipperWC.elementAt(j).toString() + "\n");
						o.write("nonWC pair Info\n");
						o.write(iC.twoBaseLackRiboseZipperNonWC.elementAt(j).toString() + "\n");
						o.write("\n");
	    			}	
			}
	       	/* psudo ribose zipper */
			if (!iC.pseudoRiboseZipper.isEmpty()){
	    			System.out.println("Pseudo Canonical Ribose Zipper");
	    			o.write("Pseudo Canonical Ribose Zipper\n");
	    			for(int j = 0 ; j < iC.pseudoRiboseZipper.size() ; j++){
						Object ae = iC.pseudoRiboseZipper.elementAt(j) ;
						System.out.println(j + 1 + ")");
						System.out.println(ae);
						System.out.println("WC pair Info");
						System.out.println(iC.pseudoRiboseZipperWC.elementAt(j).toString());
						System.out.println("nonWC pair Info");
						System.out.println(iC.pseudoRiboseZipperNonWC.elementAt(j).toString());
						System.out.println();
						o.write(j+1 + ")\n");
						o.write(ae + "\n");
						o.write("WC pair Info\n");
				   		o.write(iC.pseudoRiboseZipperWC.elementAt(j).toString() + "\n");
						o.write("nonWC pair Info\n");
						o.write(iC.pseudoRiboseZipperNonWC.elementAt(j).toString() + "\n");
						o.write("\n");
	    			}
			 }
	       /* psudo cis ribose zipper */
			if (!iC.pseudoCisRiboseZipper.isEmpty()){
	    			System.out.println("Pseudo cis Ribose Zipper");
	    			o.write("Pseudo cis Ribose Zipper\n");
	    			for(int j = 0 ; j < iC.pseudoCisRiboseZipper.size() ; j++){
						Object ae = iC.pseudoCisRiboseZipper.elementAt(j) ;
						System.out.println(j + 1 + ")");
						System.out.println(ae);
						System.out.println("WC pair Info");
						System.out.println(iC.pseudoCisRiboseZipperWC.elementAt(j).toString());
						System.out.println("nonWC pair Info");
						System.out.println(iC.pseudoCisRiboseZipperNonWC.elementAt(j).toString());
						System.out.println();
						o.write(j+1 + ")\n");
						o.write(ae + "\n");
						o.write("WC pair Info\n");
				   		o.write(iC.pseudoCisRiboseZipperWC.elementAt(j).toString() + "\n");
						o.write("nonWC pair Info\n");
						o.write(iC.pseudoCisRiboseZipperNonWC.elementAt(j).toString() + "\n");
						o.write("\n");
	    			}
			}
	       /* psudo reverse ribose zipper */
			if (!iC.pseudoRevRiboseZipper.isEmpty()){
	    			System.out.println("Pseudo Reverse Ribose Zipper");
	    			o.write("Pseudo Reverse Ribose Zipper\n");
	    			for(int j = 0 ; j < iC.pseudoRevRiboseZipper.size() ; j++){
						Object ae = iC.pseudoRevRiboseZipper.elementAt(j) ;
						System.out.println(j + 1 + ")");
						System.out.println(ae);
						System.out.println("WC pair Info");
						System.out.println(iC.pseudoRevRiboseZipperWC.elementAt(j).toString());
						System.out.println("nonWC pair Info");
						System.out.println(iC.pseudoRevRiboseZipperNonWC.elementAt(j).toString());
						System.out.println();
						o.write(j+1 + ")\n");
						o.write(ae + "\n");
						o.write("WC pair Info\n");
				   		o.write(iC.pseudoRevRiboseZipperWC.elementAt(j).toString() + "\n");
						o.write("nonWC pair Info\n");
						o.write(iC.pseudoRevRiboseZipperNonWC.elementAt(j).toString() + "\n");
						o.write("\n");
	    			}	
			}
	       /* psudo single ribose zipper */
			if(!iC.pseudoOneBaseLackRiboseZipper.isEmpty()){
	    			System.out.println("\nPseudo Single Ribose Zipper");
	    			o.write("\nPseudo Single Ribose Zipper\n");
	    			for(int j = 0 ; j < iC.pseudoOneBaseLackRiboseZipper.size() ; j++){
						Object ae = iC.pseudoOneBaseLackRiboseZipper.elementAt(j) ;
						System.out.println(j + 1 + ")");
						System.out.println(ae);
						System.out.println("WC pair Info");
						System.out.println(iC.pseudoOneBaseLackRiboseZipperWC.elementAt(j).toString());
						System.out.println("nonWC pair Info");
						System.out.println(iC.pseudoOneBaseLackRiboseZipperNonWC.elementAt(j).toString());
						System.out.println();
						o.write(j+1 + ")\n");
						o.write(ae + "\n");
						o.write("WC pair Info\n");
				   		o.write(iC.pseudoOneBaseLackRiboseZipperWC.elementAt(j).toString() + "\n");
						o.write("nonWC pair Info\n");
						o.write(iC.pseudoOneBaseLackRiboseZipperNonWC.elementAt(j).toString() + "\n");
						o.write("\n");
	    			}
			}
	       /* psudo reverse single ribose zipper */
			if(!iC.pseudoCisOneBaseLackRiboseZipper.isEmpty()){
	    			System.out.println("\nPseudo Reverse Single Ribose Zipper");
	    			o.write("\nPseudo Reverse Single Ribose Zipper\n");
	    			for(int j = 0 ; j < iC.pseudoCisOneBaseLackRiboseZipper.size() ; j++){
						Object ae = iC.pseudoCisOneBaseLackRiboseZipper.elementAt(j) ;
						System.out.println(j + 1 + ")");
						System.out.println(ae);
						System.out.println("WC pair Info");
						System.out.println(iC.pseudoCisOneBaseLackRiboseZipperWC.elementAt(j).toString());
						System.out.println("nonWC pair Info");
						System.out.println(iC.pseudoCisOneBaseLackRiboseZipperNonWC.elementAt(j).toString());
						System.out.println();
						o.write(j+1 + ")\n");
						o.write(ae + "\n");
						o.write("WC pair Info\n");
				   		o.write(iC.pseudoCisOneBaseLackRiboseZipperWC.elementAt(j).toString() + "\n");
						o.write("nonWC pair Info\n");
						o.write(iC.pseudoCisOneBaseLackRiboseZipperNonWC.elementAt(j).toString() + "\n");
						o.write("\n");
	    			}	
			}
	       /* pararel ribose zipper */
			if(!iC.pararelRZ.isEmpty()){
	    			System.out.println("\nParallel Ribose Zipper");
	    			o.write("\nParallel Ribose Zipper\n");
	    			for(int j = 0 ; j < iC.pararelRZ.size() ; j++){
						Object ae = iC.pararelRZ.elementAt(j) ;
						System.out.println(j + 1 + ")");
						System.out.println(ae);
						System.out.println("WC pair Info");
						System.out.println(iC.pararelRZWC.elementAt(j).toString());
						System.out.println("nonWC pair Info");
						System.out.println(iC.pararelRZNonWC.elementAt(j).toString());
						System.out.println();
						o.write(j+1 + ")\n");
						o.write(ae + "\n");
						o.write("WC pair Info\n");
				   		o.write(iC.pararelRZWC.elementAt(j).toString() + "\n");
						o.write("nonWC pair Info\n");
						o.write(iC.pararelRZNonWC.elementAt(j).toString() + "\n");
						o.write("\n");
	    			}
			 }

	       	System.out.println();
	       	o.write("\n");
     	 }

	 // Closing here means the caller cannot write to this writer afterwards.
	 o.close() ;
       }catch( Exception er ){
	  // Errors go to standard error only; the caller gets no exception or return value.
	  er.printStackTrace();
       }
    }

 /**
  * Writes select commands for the zippers with their partners: per chain and per chain pair, each
  * non-empty category gets one union selection named id_prefixRZs_withBP and one selection per hit
  * named id_prefix, number, RZ_withBP. It reads the PyMol vectors filled by analyzeRiboseZipper,
  * closes the writer at the end and reports failures only as a stack trace.
  */
 void makePyMolScript(BufferedWriter o){
	try{
		Chaine c ;
    		Enumeration cc = structure.chains.keys() ;
	    	while ( cc.hasMoreElements() ){
	       		// The chain id goes into selection names unchanged, while the selection terms
	       		// built in analyzeRiboseZipper use it lower-cased.
	       		String ch = (String) cc.nextElement() ;
			c = (Chaine) structure.chains.get(ch) ;
	       		/* Canonical Ribose Zipper */
			if (!c.riboseZipper.isEmpty()){
				// ava records the selection strings already written into the union, so an
				// identical hit string appears once; the per-hit loop below ignores it, so the
				// numbers still count every hit.
				Vector ava = new Vector() ;
				// The command is opened before the loop and closed with ")" after it, so the terms
				// go out in between, separated as the flag b decides.
				o.write("select " + ch + "_" + "RZs_withBP=(");
				boolean b = true ;
	    			for(int j = 0 ; j < c.riboseZipperPyMol.size() ; j++){
					if(ava.contains(c.riboseZipperPyMol.elementAt(j)))
						continue ;
					else
						ava.addElement(c.riboseZipperPyMol.elementAt(j)) ;
					// The first distinct term goes out bare and every later one after "| "; terms
					// skipped by continue leave the flag as it is.
					if(b){
						o.write((String) c.riboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.riboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.riboseZipperPyMol.size() ; j++){
					// Example: the third canonical hit in chain "A" is named "A_3RZ_withBP"; the
					// number is j + 1 in the PyMol vector, which matches the numbering in
					// saveResult.
					String name = ch + "_" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) c.riboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}
			}
			/* cis Ribose Zipper */
			if (!c.cisRiboseZipper.isEmpty()){
				Vector ava = new Vector () ;
				o.write("select " + ch + "_" + "cRZs_withBP=(");
				boolean b = true ;
				for(int j = 0 ; j < c.cisRiboseZipperPyMol.size() ; j++){
					if(ava.contains(c.cisRiboseZipperPyMol.elementAt(j)))
						continue ;
					else
						ava.addElement(c.cisRiboseZipperPyMol.elementAt(j)) ;
					if(b){
						o.write((String) c.cisRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.cisRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.cisRiboseZipperPyMol.size() ; j++){
					// cis selections put "c" before the number, e.g. "A_c1RZ_withBP".
					String name = ch + "_c" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) c.cisRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			    		
			 }
			/* reverse Ribose Zipper */
			if (!c.revRiboseZipper.isEmpty()){
				Vector ava = new Vector() ;
				o.write("select " + ch + "_" + "rRZs_withBP=(");
				boolean b = true ;
	    			for(int j = 0 ; j < c.revRiboseZipperPyMol.size() ; j++){
					if(ava.contains(c.revRiboseZipperPyMol.elementAt(j)))
						continue ;
					else
						ava.addElement(c.revRiboseZipperPyMol.elementAt(j)) ;
					if(b){
						o.write((String) c.revRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.revRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.revRiboseZipperPyMol.size() ; j++){
					String name = ch + "_r" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) c.revRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
			}
			/* single ribose zipper */
			if(!c.oneBaseLackRiboseZipper.isEmpty()){
	    			Vector ava = new Vector() ;
				// Single-type hits from the oneBaseLack vectors use prefix "s".
				o.write("select " + ch + "_" + "sRZs_withBP=(");
				boolean b = true ;
	    			for(int j = 0 ; j < c.oneBaseLackRiboseZipperPyMol.size() ; j++){
					if(ava.contains(c.oneBaseLackRiboseZipperPyMol.elementAt(j)))
						continue ;
					else
						ava.addElement(c.oneBaseLackRiboseZipperPyMol.elementAt(j)) ;
					if(b){
						o.write((String) c.oneBaseLackRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.oneBaseLackRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.oneBaseLackRiboseZipperPyMol.size() ; j++){
					String name = ch + "_s" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) c.oneBaseLackRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
			}
			/* reverse single ribose zipper */
			if(!c.cisOneBaseLackRiboseZipper.isEmpty()){
    				Vector ava = new Vector() ;
				// cisOneBaseLack hits use prefix "rs", matching the Reverse Single label in
				// saveResult.
				o.write("select " + ch + "_" + "rsRZs_withBP=(");
				boolean b = true ;
    				for(int j = 0 ; j < c.cisOneBaseLackRiboseZipperPyMol.size() ; j++){
					if(ava.contains(c.cisOneBaseLackRiboseZipperPyMol.elementAt(j)))
						continue ;
					else
						ava.addElement(c.cisOneBaseLackRiboseZipperPyMol.elementAt(j)) ;
					if(b){
						o.write((String) c.cisOneBaseLackRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.cisOneBaseLackRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.cisOneBaseLackRiboseZipperPyMol.size() ; j++){
					String name = ch + "_rs" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) c.cisOneBaseLackRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
			}
			/* naked ribose zipper */
			if(!c.twoBaseLackRiboseZipper.isEmpty()){
    				Vector ava = new Vector() ;
				// Naked hits use prefix "n"; their selections still add any WC or non-WC partners
				// of the four residues.
				o.write("select " + ch + "_" + "nRZs_withBP=(");
				boolean b = true ;
    				for(int j = 0 ; j < c.twoBaseLackRiboseZipperPyMol.size() ; j++){
					if(ava.contains(c.twoBaseLackRiboseZipperPyMol.elementAt(j)))
						continue ;
					else
						ava.addElement(c.twoBaseLackRiboseZipperPyMol.elementAt(j)) ;
					if(b){
						o.write((String) c.twoBaseLackRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.twoBaseLackRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.twoBaseLackRiboseZipperPyMol.size() ; j++){
					String name = ch + "_n" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) c.twoBaseLackRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
			}
			/* psudo ribose zipper */
			if (!c.pseudoRiboseZipper.isEmpty()){
				Vector ava = new Vector() ;
				// Pseudo types put "p" before the base prefix: p, pc, pr, ps and prs.
				o.write("select " + ch + "_" + "pRZs_withBP=(");
				boolean b = true ;
				for(int j = 0 ; j < c.pseudoRiboseZipperPyMol.size() ; j++){
					if(ava.contains(c.pseudoRiboseZipperPyMol.elementAt(j)))
						continue ;
					else
						ava.addElement(c.pseudoRiboseZipperPyMol.elementAt(j)) ;
					if(b){
						o.write((String) c.pseudoRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.pseudoRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.pseudoRiboseZipperPyMol.size() ; j++){
					String name = ch + "_p" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) c.pseudoRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
			 }
	       		/* psudo cis ribose zipper */
			if (!c.pseudoCisRiboseZipper.isEmpty()){
    				Vector ava = new Vector() ;
				o.write("select " + ch + "_" + "pcRZs_withBP=(");
				boolean b = true ;
    				for(int j = 0 ; j < c.pseudoCisRiboseZipperPyMol.size() ; j++){
					if(ava.contains(c.pseudoCisRiboseZipperPyMol.elementAt(j)))
						continue ;
					else
						ava.addElement(c.pseudoCisRiboseZipperPyMol.elementAt(j)) ;
					if(b){
						o.write((String) c.pseudoCisRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.pseudoCisRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.pseudoCisRiboseZipperPyMol.size() ; j++){
					String name = ch + "_pc" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) c.pseudoCisRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
			}
	       		/* psudo reverse ribose zipper */
			if (!c.pseudoRevRiboseZipper.isEmpty()){
    				Vector ava = new Vector() ;
				o.write("select " + ch + "_" + "prRZs_withBP=(");
				boolean b = true ;
    				for(int j = 0 ; j < c.pseudoRevRiboseZipperPyMol.size() ; j++){
					if(ava.contains(c.pseudoRevRiboseZipperPyMol.elementAt(j)))
						continue ;
					else
						ava.addElement(c.pseudoRevRiboseZipperPyMol.elementAt(j)) ;
					if(b){
						o.write((String) c.pseudoRevRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.pseudoRevRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.pseudoRevRiboseZipperPyMol.size() ; j++){
					String name = ch + "_pr" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) c.pseudoRevRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
			}
	       	/* psudo single ribose zipper */
			if(!c.pseudoOneBaseLackRiboseZipper.isEmpty()){
    				Vector ava = new Vector() ;
				o.write("select " + ch + "_" + "psRZs_withBP=(");
				boolean b = true ;
    				for(int j = 0 ; j < c.pseudoOneBaseLackRiboseZipperPyMol.size() ; j++){
					if(ava.contains(c.pseudoOneBaseLackRiboseZipperPyMol.elementAt(j)))
						continue ;
					else
						ava.addElement(c.pseudoOneBaseLackRiboseZipperPyMol.elementAt(j)) ;
					if(b){
						o.write((String) c.pseudoOneBaseLackRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.pseudoOneBaseLackRiboseZipperPyMol.elementAt(j));
					}
				}
	        			o.write(")\n");
				for(int j = 0 ; j < c.pseudoOneBaseLackRiboseZipperPyMol.size() ; j++){
					String name = ch + "_ps" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) c.pseudoOneBaseLackRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
			}
	       	/* psudo reverse single ribose zipper */
			if(!c.pseudoCisOneBaseLackRiboseZipper.isEmpty()){
    				Vector ava = new Vector() ;
				o.write("select " + ch + "_" + "prsRZs_withBP=(");
				boolean b = true ;
    				for(int j = 0 ; j < c.pseudoCisOneBaseLackRiboseZipperPyMol.size() ; j++){
					if(ava.contains(c.pseudoCisOneBaseLackRiboseZipperPyMol.elementAt(j)))
						continue ;
					else
						ava.addElement(c.pseudoCisOneBaseLackRiboseZipperPyMol.elementAt(j)) ;
					if(b){
						o.write((String) c.pseudoCisOneBaseLackRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.pseudoCisOneBaseLackRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.pseudoCisOneBaseLackRiboseZipperPyMol.size() ; j++){
					String name = ch + "_prs" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) c.pseudoCisOneBaseLackRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
			}
	       	/* pararel ribose zipper */
			if(!c.pararelRZ.isEmpty()){
    				Vector ava = new Vector() ;
				// Parallel hits use prefix "pl".
				o.write("select " + ch + "_" + "plRZs_withBP=(");
				boolean b = true ;
    				for(int j = 0 ; j < c.pararelRZPyMol.size() ; j++){
					if(ava.contains(c.pararelRZPyMol.elementAt(j)))
						continue ;
					else
						ava.addElement(c.pararelRZPyMol.elementAt(j)) ;
					if(b){
						o.write((String) c.pararelRZPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.pararelRZPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.pararelRZPyMol.size() ; j++){
					String name = ch + "_pl" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) c.pararelRZPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
		
			 }

	       	// A blank line follows every chain block in the script; the console line printed here
	       	// carries no content.
	       	System.out.println();
	       	o.write("\n");
	    }

	    /* inter */
	    InterChaine iC=null;

	    Enumeration cc2 = structure.interChaines.keys() ;
	    while ( cc2.hasMoreElements() ){
	      String ch = (String) cc2.nextElement() ;
	      iC = (InterChaine) structure.interChaines.get(ch) ;
	      // The selection id joins the key's first character with everything after its second
	      // character, so a three-character key for chains "A" and "B" gives "AB".
	      String c_1 = ch.substring(0,1);
	      String c_2 = ch.substring(2);
	      String chainA = c_1 + c_2 ;

	       /* Ribose Zipper */
			if (!iC.riboseZipper.isEmpty()){
				// Example: a pair "AB" with one canonical hit writes "select AB_RZs_withBP=(...)"
				// and then "select AB_1RZ_withBP=(...)".
				o.write("select " + chainA + "_" + "RZs_withBP=(");
				boolean b = true ;
	    			// Unlike the per-chain unions above, the chain-pair unions keep repeated
	    			// selection strings.
	    			for(int j = 0 ; j < iC.riboseZipperPyMol.size() ; j++){
					if(b){
						o.write((String) iC.riboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.riboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				// Each hit gets its own selection, numbered by its position in the vector.
				for(int j = 0 ; j < iC.riboseZipperPyMol.size() ; j++){
					String name = chainA + "_" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) iC.riboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			}
	
	       /* cis Ribose Zipper */
			if (!iC.cisRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "cRZs_withBP=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.cisRiboseZipperPyMol.size() ; j++){
					if(b){
						o.write((String) iC.cisRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.cisRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.cisRiboseZipperPyMol.size() ; j++){
					String name = chainA + "_c" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) iC.cisRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}
	       /* reverse Ribose Zipper */
			if (!iC.revRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "rRZs_withBP=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.revRiboseZipperPyMol.size() ; j++){
					if(b){
						o.write((String) iC.revRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.revRiboseZipperPyMol.elementAt(j));
					} 
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.revRiboseZipperPyMol.size() ; j++){
					String name = chainA + "_r" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) iC.revRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	    
	       /* single ribose zipper */
			if(!iC.oneBaseLackRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "sRZs_withBP=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.oneBaseLackRiboseZipperPyMol.size() ; j++){
					if(b){
						o.write((String) iC.oneBaseLackRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.oneBaseLackRiboseZipperPyMol.elementAt(j));
					}
				}
	        	o.write(")\n");
				for(int j = 0 ; j < iC.oneBaseLackRiboseZipperPyMol.size() ; j++){
					String name = chainA + "_s" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) iC.oneBaseLackRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	    
	       /* reverse single ribose zipper */
			if(!iC.cisOneBaseLackRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "rsRZs_withBP=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.cisOneBaseLackRiboseZipperPyMol.size() ; j++){
					if(b){
						o.write((String) iC.cisOneBaseLackRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.cisOneBaseLackRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.cisOneBaseLackRiboseZipperPyMol.size() ; j++){
					String name = chainA + "_rs" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) iC.cisOneBaseLackRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	    
	       /* naked ribose zipper */
			if(!iC.twoBaseLackRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "nRZs_withBP=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.twoBaseLackRiboseZipperPyMol.size() ; j++){
					if(b){
						o.write((String) iC.twoBaseLackRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.twoBaseLackRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.twoBaseLackRiboseZipperPyMol.size() ; j++){
					String name = chainA + "_n" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) iC.twoBaseLackRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	    
	       	/* psudo ribose zipper */
			if (!iC.pseudoRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "pRZs_withBP=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.pseudoRiboseZipperPyMol.size() ; j++){
					if(b){
						o.write((String) iC.pseudoRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.pseudoRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.pseudoRiboseZipperPyMol.size() ; j++){
					String name = chainA + "_p" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) iC.pseudoRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	       	/* psudo cis ribose zipper */
			if (!iC.pseudoCisRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "pcRZs_withBP=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.pseudoCisRiboseZipperPyMol.size() ; j++){
					if(b){
						o.write((String) iC.pseudoCisRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.pseudoCisRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.pseudoCisRiboseZipperPyMol.size() ; j++){
					String name = chainA + "_pc" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) iC.pseudoCisRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	       /* psudo reverse ribose zipper */
			if (!iC.pseudoRevRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "prRZs_withBP=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.pseudoRevRiboseZipperPyMol.size() ; j++){
					if(b){
						o.write((String) iC.pseudoRevRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.pseudoRevRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.pseudoRevRiboseZipperPyMol.size() ; j++){
					String name = chainA + "_pr" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) iC.pseudoRevRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	       /* psudo single ribose zipper */
			if(!iC.pseudoOneBaseLackRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "psRZs_withBP=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.pseudoOneBaseLackRiboseZipperPyMol.size() ; j++){
					if(b){
						o.write((String) iC.pseudoOneBaseLackRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.pseudoOneBaseLackRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.pseudoOneBaseLackRiboseZipperPyMol.size() ; j++){
					String name = chainA + "_ps" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) iC.pseudoOneBaseLackRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	       /* psudo reverse single ribose zipper */
			if(!iC.pseudoCisOneBaseLackRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "prsRZs_withBP=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.pseudoCisOneBaseLackRiboseZipperPyMol.size() ; j++){
					if(b){
						o.write((String) iC.pseudoCisOneBaseLackRiboseZipperPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.pseudoCisOneBaseLackRiboseZipperPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.pseudoCisOneBaseLackRiboseZipperPyMol.size() ; j++){
					String name = chainA + "_prs" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) iC.pseudoCisOneBaseLackRiboseZipperPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
				}
	       /* pararel ribose zipper */
	       	System.out.println();
			// The console blank line just above runs for every pair before this test and writes
			// nothing to the script.
			if(!iC.pararelRZ.isEmpty()){
				o.write("select " + chainA + "_" + "plRZs_withBP=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.pararelRZPyMol.size() ; j++){
					if(b){
						o.write((String) iC.pararelRZPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.pararelRZPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.pararelRZPyMol.size() ; j++){
					String name = chainA + "_pl" + (j+1) + "RZ_withBP" ;
					String molInfo = (String) iC.pararelRZPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
		    	}
	
	       	System.out.println("");
	       	o.write("\n");
     	 }

	 // The writer is closed once both sections are written; a write failure skips this close and
	 // only prints a stack trace.
	 o.close() ;
       }catch( Exception er ){
	  er.printStackTrace();
       }
    }

 /**
  * Same walk and naming as makePyMolScript, but writes the OnlyPyMol strings, which select just
  * the four zipper residues, and drops the "_withBP" suffix from every name. No union removes
  * repeated strings and no blank lines separate the blocks. The writer is never closed here, so
  * flushing and closing it is left to the caller.
  */
 void makeRZonlyPyMolScript(BufferedWriter o){
	try{
		Chaine c ;
    		Enumeration cc = structure.chains.keys() ;
	    	while ( cc.hasMoreElements() ){
	       		String ch = (String) cc.nextElement() ;
			c = (Chaine) structure.chains.get(ch) ;
	       		/* Canonical Ribose Zipper */
			if (!c.riboseZipper.isEmpty()){
				// Example: chain "A" with two canonical hits writes "select A_RZs=(s1| s2)", then
				// "select A_1RZ=(s1)" and "select A_2RZ=(s2)", where s1 and s2 are the stored
				// strings.
				o.write("select " + ch + "_" + "RZs=(");
				boolean b = true ;
	    			// Each OnlyPyMol string is written as stored, so repeated strings stay
	    			// repeated in the union.
	    			for(int j = 0 ; j < c.riboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) c.riboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.riboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.riboseZipperOnlyPyMol.size() ; j++){
					String name = ch + "_" + (j+1) + "RZ" ;
					String molInfo = (String) c.riboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}
			}
			/* cis Ribose Zipper */
			if (!c.cisRiboseZipper.isEmpty()){
				// cis hits use prefix "c", as in the other script.
				o.write("select " + ch + "_" + "cRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < c.cisRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) c.cisRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.cisRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.cisRiboseZipperOnlyPyMol.size() ; j++){
					String name = ch + "_c" + (j+1) + "RZ" ;
					String molInfo = (String) c.cisRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			        		
			 }
			/* reverse Ribose Zipper */
			if (!c.revRiboseZipper.isEmpty()){
				o.write("select " + ch + "_" + "rRZs=(");
				boolean b = true ;
	    			for(int j = 0 ; j < c.revRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) c.revRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.revRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.revRiboseZipperOnlyPyMol.size() ; j++){
					String name = ch + "_r" + (j+1) + "RZ" ;
					String molInfo = (String) c.revRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}
			}
			/* single ribose zipper */
			if(!c.oneBaseLackRiboseZipper.isEmpty()){
				o.write("select " + ch + "_" + "sRZs=(");
				boolean b = true ;
	    			for(int j = 0 ; j < c.oneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) c.oneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.oneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.oneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					String name = ch + "_s" + (j+1) + "RZ" ;
					String molInfo = (String) c.oneBaseLackRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}
			}
			/* reverse single ribose zipper */
			if(!c.cisOneBaseLackRiboseZipper.isEmpty()){
				// cisOneBaseLack hits use prefix "rs" here too.
				o.write("select " +ch + "_" + "rsRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < c.cisOneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) c.cisOneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.cisOneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.cisOneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					String name = ch + "_rs" + (j+1) + "RZ" ;
					String molInfo = (String) c.cisOneBaseLackRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	    
			/* naked ribose zipper */
			if(!c.twoBaseLackRiboseZipper.isEmpty()){
				// Naked hits use prefix "n"; without partners their selections hold just the four
				// residues.
				o.write("select " + ch + "_" + "nRZs=(");
				boolean b = true ;
	    			for(int j = 0 ; j < c.twoBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) c.twoBaseLackRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.twoBaseLackRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.twoBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					String name = ch + "_n" + (j+1) + "RZ" ;
					String molInfo = (String) c.twoBaseLackRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}
			}
			/* psudo ribose zipper */
			if (!c.pseudoRiboseZipper.isEmpty()){
				o.write("select " + ch + "_" + "pRZs=(");
				boolean b = true ;
	    			for(int j = 0 ; j < c.pseudoRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) c.pseudoRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.pseudoRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.pseudoRiboseZipperOnlyPyMol.size() ; j++){
					String name = ch + "_p" + (j+1) + "RZ" ;
					String molInfo = (String) c.pseudoRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	       		/* psudo cis ribose zipper */
			if (!c.pseudoCisRiboseZipper.isEmpty()){
				o.write("select " + ch + "_" + "pcRZs=(");
				boolean b = true ;
	    			for(int j = 0 ; j < c.pseudoCisRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) c.pseudoCisRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.pseudoCisRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.pseudoCisRiboseZipperOnlyPyMol.size() ; j++){
					String name = ch + "_pc" + (j+1) + "RZ" ;
					String molInfo = (String) c.pseudoCisRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	       		/* psudo reverse ribose zipper */
			if (!c.pseudoRevRiboseZipper.isEmpty()){
				o.write("select " + ch + "_" + "prRZs=(");
				boolean b = true ;
	    			for(int j = 0 ; j < c.pseudoRevRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) c.pseudoRevRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.pseudoRevRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.pseudoRevRiboseZipperOnlyPyMol.size() ; j++){
					String name = ch + "_pr" + (j+1) + "RZ" ;
					String molInfo = (String) c.pseudoRevRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	       		/* psudo single ribose zipper */
			if(!c.pseudoOneBaseLackRiboseZipper.isEmpty()){
				o.write("select " + ch + "_" + "psRZs=(");
				boolean b = true ;
	    			for(int j = 0 ; j < c.pseudoOneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) c.pseudoOneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.pseudoOneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.pseudoOneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					String name = ch + "_ps" + (j+1) + "RZ" ;
					String molInfo = (String) c.pseudoOneBaseLackRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	       		/* psudo reverse single ribose zipper */
			if(!c.pseudoCisOneBaseLackRiboseZipper.isEmpty()){
				o.write("select " + ch + "_" + "prsRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < c.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) c.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					String name = ch + "_prs" + (j+1) + "RZ" ;
					String molInfo = (String) c.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	       		/* pararel ribose zipper */	
			if(!c.pararelRZ.isEmpty()){
				// Parallel hits use prefix "pl".
				o.write("select " + ch + "_" + "plRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < c.pararelRZOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) c.pararelRZOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) c.pararelRZOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < c.pararelRZOnlyPyMol.size() ; j++){
					String name = ch + "_pl" + (j+1) + "RZ" ;
					String molInfo = (String) c.pararelRZOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}	
			 }

	    }

	    /* inter */
	    InterChaine iC=null;

	    // Chain pairs follow with the joined two-chain id, named as in makePyMolScript but without
	    // the suffix.
	    Enumeration cc2 = structure.interChaines.keys() ;
	    while ( cc2.hasMoreElements() ){
	      String ch = (String) cc2.nextElement() ;
	      iC = (InterChaine) structure.interChaines.get(ch) ;
	      String c_1 = ch.substring(0,1);
	      String c_2 = ch.substring(2);
	      // The separator character is dropped from the key, e.g. chains "A" and "B" give names
	      // such as "AB_1RZ".
	      String chainA = c_1 + c_2 ;

	       /* Ribose Zipper */
			if (!iC.riboseZipper.isEmpty()){
				// Unions for a pair are built the same way as per chain: first term bare, later
				// terms after "| ".
				o.write("select " + chainA + "_" + "RZs=(");
				boolean b = true ;
	    			for(int j = 0 ; j < iC.riboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) iC.riboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.riboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.riboseZipperOnlyPyMol.size() ; j++){
					String name = chainA + "_" + (j+1) + "RZ" ;
					String molInfo = (String) iC.riboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			}
	
	       /* cis Ribose Zipper */
			if (!iC.cisRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "cRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.cisRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) iC.cisRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.cisRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.cisRiboseZipperOnlyPyMol.size() ; j++){
					String name = chainA + "_c" + (j+1) + "RZ" ;
					String molInfo = (String) iC.cisRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}
	       /* reverse Ribose Zipper */
			if (!iC.revRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "rRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.revRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) iC.revRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.revRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.revRiboseZipperOnlyPyMol.size() ; j++){
					String name = chainA + "_r" + (j+1) + "RZ" ;
					String molInfo = (String) iC.revRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	    
	       /* single ribose zipper */
			if(!iC.oneBaseLackRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "sRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.oneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) iC.oneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.oneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.oneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					String name = chainA + "_s" + (j+1) + "RZ" ;
					String molInfo = (String) iC.oneBaseLackRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	    
	       /* reverse single ribose zipper */
			if(!iC.cisOneBaseLackRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "rsRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.cisOneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) iC.cisOneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.cisOneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.cisOneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					String name = chainA + "_rs" + (j+1) + "RZ" ;
					String molInfo = (String) iC.cisOneBaseLackRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	    
	       /* naked ribose zipper */
			if(!iC.twoBaseLackRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "nRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.twoBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) iC.twoBaseLackRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.twoBaseLackRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.twoBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					String name = chainA + "_n" + (j+1) + "RZ" ;
					String molInfo = (String) iC.twoBaseLackRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	    
	       	/* psudo ribose zipper */
			if (!iC.pseudoRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "pRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.pseudoRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) iC.pseudoRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.pseudoRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.pseudoRiboseZipperOnlyPyMol.size() ; j++){
					String name = chainA + "_p" + (j+1) + "RZ" ;
					String molInfo = (String) iC.pseudoRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	       	/* psudo cis ribose zipper */
			if (!iC.pseudoCisRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "pcRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.pseudoCisRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) iC.pseudoCisRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.pseudoCisRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.pseudoCisRiboseZipperOnlyPyMol.size() ; j++){
					String name = chainA + "_pc" + (j+1) + "RZ" ;
					String molInfo = (String) iC.pseudoCisRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	       /* psudo reverse ribose zipper */
			if (!iC.pseudoRevRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "prRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.pseudoRevRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) iC.pseudoRevRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.pseudoRevRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.pseudoRevRiboseZipperOnlyPyMol.size() ; j++){
					String name = chainA + "_pr" + (j+1) + "RZ" ;
					String molInfo = (String) iC.pseudoRevRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	       /* psudo single ribose zipper */
			if(!iC.pseudoOneBaseLackRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "psRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.pseudoOneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) iC.pseudoOneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.pseudoOneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.pseudoOneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					String name = chainA + "_ps" + (j+1) + "RZ" ;
					String molInfo = (String) iC.pseudoOneBaseLackRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
	    		}	
	       /* psudo reverse single ribose zipper */
			if(!iC.pseudoCisOneBaseLackRiboseZipper.isEmpty()){
				o.write("select " + chainA + "_" + "prsRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) iC.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.size() ; j++){
					String name = chainA + "_prs" + (j+1) + "RZ" ;
					String molInfo = (String) iC.pseudoCisOneBaseLackRiboseZipperOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
				}
	       /* pararel ribose zipper */
			if(!iC.pararelRZ.isEmpty()){
				// Parallel hits of a chain pair select two residues in each chain, tagged with
				// their own lower-cased chain ids.
				o.write("select " + chainA + "_" + "plRZs=("); 
				boolean b = true ;
	    			for(int j = 0 ; j < iC.pararelRZOnlyPyMol.size() ; j++){
					if(b){
						o.write((String) iC.pararelRZOnlyPyMol.elementAt(j));
						b = false ;
					}else{
						o.write("| "+(String) iC.pararelRZOnlyPyMol.elementAt(j));
					}
				}
				o.write(")\n");
				for(int j = 0 ; j < iC.pararelRZOnlyPyMol.size() ; j++){
					String name = chainA + "_pl" + (j+1) + "RZ" ;
					String molInfo = (String) iC.pararelRZOnlyPyMol.elementAt(j) ;
					o.write("select "+ name + "=("+molInfo + ")\n" );
				}			
		    	}
	
     	  }

       }catch( Exception er ){
	  // On failure only the stack trace is printed; the writer stays open either way.
	  er.printStackTrace();
       }
    }
}
