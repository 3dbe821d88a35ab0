/*
 * Holds the results found between two chains of one structure, as untyped Vector lists that start
 * empty and are filled by other code. Manager.fileAnalysis makes one fresh instance for each
 * unordered pair of chains. It stores each instance in Structure.interChaines under the key
 * "first~second" and hands it first to a BasePairAnalyzer and then to an Analyzer for that pair.
 * The Analyzer built afterwards from the whole Structure receives the table holding every
 * instance. The class has no methods beyond the constructor, so all reads and writes go straight
 * to the package-private fields, and nothing here keeps related lists the same length.
 */
package DralaLia;

import java.util.Vector;

class InterChaine{
    
    /**
     * Interaction records for the BaBb direction: residue, atom, distance and ID lists. The four
     * are named as one set, but any index match between them depends on the code that appends to
     * them.
     */
    Vector interInteractResidueBaBb;
    Vector interInteractAtomBaBb;
    Vector interInteractDisBaBb;
    Vector interBaBbID;
    
    /**
     * The same four-list set for the BbBa direction; its ID list is named interInteractBbBaID, not
     * in the interBaBbID pattern, so search for both spellings when changing these.
     */
    Vector interInteractResidueBbBa;
    Vector interInteractAtomBbBa;
    Vector interInteractDisBbBa;
    Vector interInteractBbBaID;
    
    /**
     * The same four-list set for BbBb.
     */
    Vector interInteractResidueBbBb;
    Vector interInteractAtomBbBb;
    Vector interInteractDisBbBb;
    Vector interBbBbID;
    
    /**
     * Base-pair results come in three triples of a pair list, an info list and an ID list: WC
     * pairs, non-WC pairs and base contacts.
     */
    Vector interWCBasePair;
    Vector interWCBasePairInfo;
    Vector interWCID;
    Vector interNonWCBasePair;
    Vector interNonWCBasePairInfo;
    Vector interNonWCID;
    Vector interBaseCont;
    Vector interBaseContInfo;
    Vector interBaseContID;
    
    /**
     * Ribose zipper results follow one pattern through the rest of the class: each family has a
     * main list plus WC, NonWC, PyMol and OnlyPyMol variants, and most families also have a pseudo
     * counterpart with the same five lists.
     */
    Vector riboseZipper;
    Vector riboseZipperWC;
    Vector riboseZipperNonWC;
    Vector riboseZipperPyMol;
    Vector riboseZipperOnlyPyMol;
    Vector pseudoRiboseZipper;
    Vector pseudoRiboseZipperWC;
    Vector pseudoRiboseZipperNonWC;
    Vector pseudoRiboseZipperPyMol;
    Vector pseudoRiboseZipperOnlyPyMol;
    /**
     * The rev family and its pseudo counterpart, five lists each.
     */
    Vector revRiboseZipper;
    Vector revRiboseZipperWC;
    Vector revRiboseZipperNonWC;
    Vector revRiboseZipperPyMol;
    Vector revRiboseZipperOnlyPyMol;
    Vector pseudoRevRiboseZipper;
    Vector pseudoRevRiboseZipperWC;
    Vector pseudoRevRiboseZipperNonWC;
    Vector pseudoRevRiboseZipperPyMol;
    Vector pseudoRevRiboseZipperOnlyPyMol;
    
    Vector cisRiboseZipper;
    Vector cisRiboseZipperWC;
    Vector cisRiboseZipperNonWC;
    Vector cisRiboseZipperPyMol;
    Vector cisRiboseZipperOnlyPyMol;
    Vector pseudoCisRiboseZipper;
    Vector pseudoCisRiboseZipperWC;
    Vector pseudoCisRiboseZipperNonWC;
    Vector pseudoCisRiboseZipperPyMol;
    Vector pseudoCisRiboseZipperOnlyPyMol;
    
    /**
     * From here the families combine the oneBaseLack and twoBaseLack forms with the cis form;
     * twoBaseLack and pararelRZ have no pseudo counterpart.
     */
    Vector oneBaseLackRiboseZipper;
    Vector oneBaseLackRiboseZipperWC;
    Vector oneBaseLackRiboseZipperNonWC;
    Vector oneBaseLackRiboseZipperPyMol;
    Vector oneBaseLackRiboseZipperOnlyPyMol;
    Vector pseudoOneBaseLackRiboseZipper;
    Vector pseudoOneBaseLackRiboseZipperWC;
    Vector pseudoOneBaseLackRiboseZipperNonWC;
    Vector pseudoOneBaseLackRiboseZipperPyMol;
    Vector pseudoOneBaseLackRiboseZipperOnlyPyMol;
    
    Vector cisOneBaseLackRiboseZipper;
    Vector cisOneBaseLackRiboseZipperWC;
    Vector cisOneBaseLackRiboseZipperNonWC;
    Vector cisOneBaseLackRiboseZipperPyMol;
    Vector cisOneBaseLackRiboseZipperOnlyPyMol;
    Vector pseudoCisOneBaseLackRiboseZipper;
    Vector pseudoCisOneBaseLackRiboseZipperWC;
    Vector pseudoCisOneBaseLackRiboseZipperNonWC;
    Vector pseudoCisOneBaseLackRiboseZipperPyMol;
    Vector pseudoCisOneBaseLackRiboseZipperOnlyPyMol;
    
    Vector twoBaseLackRiboseZipper;
    Vector twoBaseLackRiboseZipperWC;
    Vector twoBaseLackRiboseZipperNonWC;
    Vector twoBaseLackRiboseZipperPyMol;
    Vector twoBaseLackRiboseZipperOnlyPyMol;
    
    /**
     * pararelRZ uses the shorter RZ naming but the same five-list layout as the other families.
     */
    Vector pararelRZ;
    Vector pararelRZWC;
    Vector pararelRZNonWC;
    Vector pararelRZPyMol;
    Vector pararelRZOnlyPyMol;

    /**
     * Gives each of the 81 fields its own new empty Vector, so no two fields share a list and
     * callers can append at once without null checks. A field declared above but not created here
     * would stay null and fail on first use.
     */
    public InterChaine() {
        interInteractResidueBaBb = new Vector();
        interInteractAtomBaBb = new Vector();
        interInteractDisBaBb = new Vector();
        interBaBbID = new Vector();
        interInteractResidueBbBa = new Vector();
        interInteractAtomBbBa = new Vector();
        interInteractDisBbBa = new Vector();
        interInteractBbBaID = new Vector();
        interInteractResidueBbBb = new Vector();
        interInteractAtomBbBb = new Vector();
        interInteractDisBbBb = new Vector();
        interBbBbID = new Vector();
        interWCBasePair = new Vector();
        interWCBasePairInfo = new Vector();
        interWCID = new Vector();
        interNonWCBasePair = new Vector();
        interNonWCBasePairInfo = new Vector();
        interNonWCID = new Vector();
        interBaseCont = new Vector();
        interBaseContInfo = new Vector();
        interBaseContID = new Vector();
        riboseZipper = new Vector();
        riboseZipperWC = new Vector();
        riboseZipperNonWC = new Vector();
        riboseZipperPyMol = new Vector();
        riboseZipperOnlyPyMol = new Vector();
        pseudoRiboseZipper = new Vector();
        pseudoRiboseZipperWC = new Vector();
        pseudoRiboseZipperNonWC = new Vector();
        pseudoRiboseZipperPyMol = new Vector();
        pseudoRiboseZipperOnlyPyMol = new Vector();
        revRiboseZipper = new Vector();
        revRiboseZipperWC = new Vector();
        revRiboseZipperNonWC = new Vector();
        revRiboseZipperPyMol = new Vector();
        revRiboseZipperOnlyPyMol = new Vector();
        pseudoRevRiboseZipper = new Vector();
        pseudoRevRiboseZipperWC = new Vector();
        pseudoRevRiboseZipperNonWC = new Vector();
        pseudoRevRiboseZipperPyMol = new Vector();
        pseudoRevRiboseZipperOnlyPyMol = new Vector();
        cisRiboseZipper = new Vector();
        cisRiboseZipperWC = new Vector();
        cisRiboseZipperNonWC = new Vector();
        cisRiboseZipperPyMol = new Vector();
        cisRiboseZipperOnlyPyMol = new Vector();
        pseudoCisRiboseZipper = new Vector();
        pseudoCisRiboseZipperWC = new Vector();
        pseudoCisRiboseZipperNonWC = new Vector();
        pseudoCisRiboseZipperPyMol = new Vector();
        pseudoCisRiboseZipperOnlyPyMol = new Vector();
        oneBaseLackRiboseZipper = new Vector();
        oneBaseLackRiboseZipperWC = new Vector();
        oneBaseLackRiboseZipperNonWC = new Vector();
        oneBaseLackRiboseZipperPyMol = new Vector();
        oneBaseLackRiboseZipperOnlyPyMol = new Vector();
        pseudoOneBaseLackRiboseZipper = new Vector();
        pseudoOneBaseLackRiboseZipperWC = new Vector();
        pseudoOneBaseLackRiboseZipperNonWC = new Vector();
        pseudoOneBaseLackRiboseZipperPyMol = new Vector();
        pseudoOneBaseLackRiboseZipperOnlyPyMol = new Vector();
        cisOneBaseLackRiboseZipper = new Vector();
        cisOneBaseLackRiboseZipperWC = new Vector();
        cisOneBaseLackRiboseZipperNonWC = new Vector();
        cisOneBaseLackRiboseZipperPyMol = new Vector();
        cisOneBaseLackRiboseZipperOnlyPyMol = new Vector();
        pseudoCisOneBaseLackRiboseZipper = new Vector();
        pseudoCisOneBaseLackRiboseZipperWC = new Vector();
        pseudoCisOneBaseLackRiboseZipperNonWC = new Vector();
        pseudoCisOneBaseLackRiboseZipperPyMol = new Vector();
        pseudoCisOneBaseLackRiboseZipperOnlyPyMol = new Vector();
        twoBaseLackRiboseZipper = new Vector();
        twoBaseLackRiboseZipperWC = new Vector();
        twoBaseLackRiboseZipperNonWC = new Vector();
        twoBaseLackRiboseZipperPyMol = new Vector();
        twoBaseLackRiboseZipperOnlyPyMol = new Vector();
        pararelRZ = new Vector();
        pararelRZWC = new Vector();
        pararelRZNonWC = new Vector();
        pararelRZPyMol = new Vector();
        pararelRZOnlyPyMol = new Vector();
    }
    
}
