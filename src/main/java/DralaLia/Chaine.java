/*
 * Holds the data gathered for one chain of a structure, as java.util.Vector fields that code in
 * the package fills directly, such as FileManager.getPDB. That method makes one Chaine per new
 * chain ID and appends to residues, residue_type and molecules together, one entry each per
 * residue, so one index names the same residue in all three. The other vectors are grouped by kind
 * of contact, base pair or ribose zipper, and this class never fills or checks them. Every Vector
 * field is an empty Vector, never null, once construction ends.
 */
package DralaLia;

import java.util.Vector;

//a chain of RNA from PDB
class Chaine
{
  //residue ID and atoms
  Vector residues = new Vector();  //residue number
  /**
   * Three-letter residue names as String, one per residue. The matching entry in residues is the
   * digits-only number string, or null when no digit was found in the residue ID.
   */
  Vector residue_type = new Vector();  //ALA, ARG, ..
  /**
   * One Molecule per residue; getPDB adds atoms to the last one until the residue ID changes, so a
   * residue ID that comes back after another residue gets a second, separate entry.
   */
  Vector molecules = new Vector(); //atoms of each residue
  
  //interactions between bases in contact with the backbones
  Vector interactResidueBaBb = new Vector();
  /**
   * Each base-backbone interaction is described across interactResidueBaBb, this vector,
   * interactDisBaBb and BaBbID, in the same way as the backbone-backbone group below.
   */
  Vector interactAtomBaBb = new Vector(); //base atom - bb atom
  Vector interactDisBaBb = new Vector(); //distance
  Vector BaBbID = new Vector(); //ID for each interaction

  //interactions between backbones
  Vector interactResidueBbBb = new Vector();
  Vector interactAtomBbBb = new Vector(); //bb atom - bb atom
  Vector interactDisBbBb = new Vector(); //distance
  Vector BbBbID = new Vector(); //ID for each interaction
  
  //RNA only, in Watson-Crick and non-Watson-Crick base pairs
  Vector WCBasePair = new Vector();
  Vector WCBasePairInfo = new Vector();
  Vector WCID = new Vector();
  
  /**
   * Unlike the fields above, which are created where they are declared, these and all the ribose
   * zipper vectors are created in the constructor; either way each starts as an empty Vector.
   */
  Vector nonWCBasePair;
  Vector nonWCBasePairInfo;
  Vector nonWCID;


  //additional base contacts in which any bases are involved
  Vector baseCont = new Vector(); //residue id, interaction atoms
  Vector baseContInfo = new Vector(); //basic information
  Vector baseContID = new Vector(); //ID

  //Ribose Zipper
  Vector riboseZipper;
  /**
   * Each ribose zipper kind here uses the same five vectors: the plain list and its WC, NonWC,
   * PyMol and OnlyPyMol companions. A new kind needs all five declared here and created in the
   * constructor.
   */
  Vector riboseZipperWC;
  Vector riboseZipperNonWC;
  Vector riboseZipperPyMol;
  Vector riboseZipperOnlyPyMol;

	Vector pseudoRiboseZipper;
  Vector pseudoRiboseZipperWC;
  Vector pseudoRiboseZipperNonWC;
  Vector pseudoRiboseZipperPyMol;
  Vector pseudoRiboseZipperOnlyPyMol;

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

	Vector pararelRZ; //base pairs formed by 3'-5' and 5'-3' 
  Vector pararelRZWC; //base pairs formed by 3'-5' and 5'-3' 
  Vector pararelRZNonWC; //non-WC base pairs formed by 3'-5' and 5'-3' 
  Vector pararelRZPyMol;
  Vector pararelRZOnlyPyMol;

  Chaine()
  {
    // The order of these lines carries no meaning; each replaces a null field with a new empty
    // Vector.
    nonWCBasePair = new Vector();
    nonWCBasePairInfo = new Vector();
    nonWCID = new Vector();

    riboseZipper = new Vector();
    riboseZipperWC= new Vector();
    riboseZipperNonWC= new Vector();
    riboseZipperPyMol= new Vector();
    riboseZipperOnlyPyMol= new Vector();

		pseudoRiboseZipper = new Vector();
    pseudoRiboseZipperWC= new Vector();
    pseudoRiboseZipperNonWC= new Vector();
    pseudoRiboseZipperPyMol= new Vector();
    pseudoRiboseZipperOnlyPyMol= new Vector();

    revRiboseZipper = new Vector();
    revRiboseZipperWC= new Vector();
    revRiboseZipperNonWC= new Vector();
    revRiboseZipperPyMol= new Vector();
    revRiboseZipperOnlyPyMol= new Vector();

		pseudoRevRiboseZipper = new Vector();
    pseudoRevRiboseZipperWC= new Vector();
    pseudoRevRiboseZipperNonWC= new Vector();
    pseudoRevRiboseZipperPyMol= new Vector();
    pseudoRevRiboseZipperOnlyPyMol= new Vector();

    cisRiboseZipper = new Vector();
    cisRiboseZipperWC= new Vector();
    cisRiboseZipperNonWC= new Vector();
    cisRiboseZipperPyMol= new Vector();
    cisRiboseZipperOnlyPyMol = new Vector();

    pseudoCisRiboseZipper = new Vector();
    pseudoCisRiboseZipperWC= new Vector();
    pseudoCisRiboseZipperNonWC= new Vector();
    pseudoCisRiboseZipperPyMol= new Vector();
    pseudoCisRiboseZipperOnlyPyMol = new Vector();

		oneBaseLackRiboseZipper = new Vector();
    oneBaseLackRiboseZipperWC= new Vector();
    oneBaseLackRiboseZipperNonWC= new Vector();
    oneBaseLackRiboseZipperPyMol= new Vector();
    oneBaseLackRiboseZipperOnlyPyMol = new Vector();

    pseudoOneBaseLackRiboseZipper = new Vector();
    pseudoOneBaseLackRiboseZipperWC= new Vector();
    pseudoOneBaseLackRiboseZipperNonWC= new Vector();
    pseudoOneBaseLackRiboseZipperPyMol= new Vector();
    pseudoOneBaseLackRiboseZipperOnlyPyMol = new Vector();

    cisOneBaseLackRiboseZipper = new Vector();
    cisOneBaseLackRiboseZipperWC= new Vector();
    cisOneBaseLackRiboseZipperNonWC= new Vector();
    cisOneBaseLackRiboseZipperPyMol= new Vector();
    cisOneBaseLackRiboseZipperOnlyPyMol = new Vector();

    pseudoCisOneBaseLackRiboseZipper = new Vector();
    pseudoCisOneBaseLackRiboseZipperWC= new Vector();
    pseudoCisOneBaseLackRiboseZipperNonWC= new Vector();
    pseudoCisOneBaseLackRiboseZipperPyMol= new Vector();
    pseudoCisOneBaseLackRiboseZipperOnlyPyMol = new Vector();

		twoBaseLackRiboseZipper = new Vector();
    twoBaseLackRiboseZipperWC= new Vector();
    twoBaseLackRiboseZipperNonWC= new Vector();
    twoBaseLackRiboseZipperPyMol= new Vector();
    twoBaseLackRiboseZipperOnlyPyMol = new Vector();

		pararelRZ = new Vector();
    pararelRZWC= new Vector();
    pararelRZNonWC= new Vector();
    pararelRZPyMol= new Vector();
    pararelRZOnlyPyMol = new Vector();
  }

}
