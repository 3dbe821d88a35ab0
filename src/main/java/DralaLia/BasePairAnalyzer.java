/*
 * Runs BasePairChecker on every pair of residues, either within one Chaine (getInfo) or across two
 * Chaines (getInterInfo). Each pair the checker flags goes into one of three categories of
 * parallel vectors on the Chaine or InterChaine. Each recorded pair gets a label built from
 * residue type and left-padded residue string, a detail string taken from the checker's result,
 * and an ID built from chain IDs and zero-based positions padded by myFormat. The constructor used
 * decides which method can run, because the other method reads fields left null.
 */
package DralaLia;

import java.util.Vector;

public class BasePairAnalyzer{

 /**
  * Single-chain state, set only by the first constructor and read only by getInfo.
  */
 Chaine chaine;
 String chaineID;
 /**
  * Cross-chain state, set only by the second constructor; getInterInfo reads both chains and
  * appends its results to interChaine.
  */
 InterChaine interChaine;
 Chaine chaine1;
 Chaine chaine2;
 String chaine1_ID;
 String chaine2_ID;
 
 public BasePairAnalyzer(Chaine chain, String chainID){
  this.chaine = chain;
  this.chaineID = chainID;
 }
 
 public BasePairAnalyzer(InterChaine i_chaine,Chaine c1,String c1ID,Chaine c2,
			 String c2ID){
  this.interChaine = i_chaine;
  this.chaine1 = c1;
  this.chaine1_ID = c1ID;
  this.chaine2 = c2;
  this.chaine2_ID = c2ID;
 }
 
 /**
  * Visits each unordered pair of positions i<j once, so n residues give n(n-1)/2 checks, and 0 or
  * 1 residue gives none. The molecules, residue_type and residues vectors are read at the same
  * index, bounded by residues.size(). In each category the pair, info and ID vectors grow
  * together, so index k in each refers to the same pair.
  */
 void getInfo(){
  int chain_res = chaine.residues.size();
  Vector checkResult = new Vector();
  //single chain loop
  for(int i=0; i<chain_res-1; i++){
   Molecule mol1 = (Molecule)chaine.molecules.elementAt(i);
   String resType1 = (String)chaine.residue_type.elementAt(i);
   for(int j=i+1; j<chain_res; j++){
    Molecule mol2 = (Molecule)chaine.molecules.elementAt(j);
    String resType2 = (String)chaine.residue_type.elementAt(j);
    BasePairChecker bpCheck = new BasePairChecker(resType1,mol1,resType2,mol2);
    StringBuffer resi1 = new StringBuffer();
    StringBuffer resi2 = new StringBuffer();
    String resS1 = (String)chaine.residues.elementAt(i);
    String resS2 = (String)chaine.residues.elementAt(j);
    int resis1 = resS1.length();
    int resis2 = resS2.length();
    // Left-pads the residue string to four characters, so "12" becomes "  12"; a string of four or
    // more characters is used unchanged.
    if(resis1<4){
     for(int k=0; k<4-resis1; k++){
      resi1.append(" ");
     }
    }
    resi1.append(resS1);
    if(resis2<4){
     for(int k=0; k<4-resis2; k++){
      resi2.append(" ");
     }
    }
    resi2.append(resS2);
    boolean i_j_ajacent;
    // True when the two positions are consecutive in the vectors, e.g. i=4 and j=5; the checker
    // receives this flag.
    if(j==i+1 || j==i-1){
     i_j_ajacent = true;
    }
    else{
     i_j_ajacent = false;
    }
    // The result is read by position: elements 0, 1 and 2 are Boolean flags tried in turn, and the
    // else-if chain records the pair only under the first true flag. The string slots after that
    // flag hold the detail text.
    checkResult = bpCheck.bpChecker(i_j_ajacent);
    if(((Boolean)checkResult.elementAt(0)).booleanValue() == true){
     String chaineInfo_1 = (String)chaine.residue_type.elementAt(i);
     chaineInfo_1 = chaineInfo_1+resi1;
     String chaineInfo_2 = (String)chaine.residue_type.elementAt(j);
     chaineInfo_2 = chaineInfo_2+resi2;
     String pairInfo_1 = chaineInfo_1+"-"+chaineInfo_2;
     String pairInfo_2 = (String)checkResult.elementAt(1);
     String pairInfo_3 = (String)checkResult.elementAt(2);
     pairInfo_2 = pairInfo_2+"  "+pairInfo_3;
     // IDs use zero-based vector positions rather than residue strings: with chaineID "A", i=3 and
     // j=15 this gives "A   3-A  15".
     String wcID = chaineID+myFormat(i,4)+"-"+chaineID+myFormat(j,4);
     chaine.WCBasePair.addElement(pairInfo_1);
     chaine.WCBasePairInfo.addElement(pairInfo_2);
     chaine.WCID.addElement(wcID);
    }
    else if(((Boolean)checkResult.elementAt(1)).booleanValue() == true){
     String chaineInfo_1 = (String)chaine.residue_type.elementAt(i);
     chaineInfo_1 = chaineInfo_1+resi1;
     String chaineInfo_2 = (String)chaine.residue_type.elementAt(j);
     chaineInfo_2 = chaineInfo_2+resi2;
     String pairInfo_1 = chaineInfo_1+"-"+chaineInfo_2;
     String pairInfo_2 = (String)checkResult.elementAt(2);
     String pairInfo_3 = (String)checkResult.elementAt(3);
     pairInfo_2 = pairInfo_2+"  "+pairInfo_3;
     String non_wcID = chaineID+myFormat(i,4)+"-"+chaineID+myFormat(j,4);
     chaine.nonWCBasePair.addElement(pairInfo_1);
     chaine.nonWCBasePairInfo.addElement(pairInfo_2);
     chaine.nonWCID.addElement(non_wcID);
    }
    else if(((Boolean)checkResult.elementAt(2)).booleanValue() == true){
     String chaineInfo_1 = (String)chaine.residue_type.elementAt(i);
     chaineInfo_1 = chaineInfo_1+resi1;
     String chaineInfo_2 = (String)chaine.residue_type.elementAt(j);
     chaineInfo_2 = chaineInfo_2+resi2;
     String pairInfo_1 = chaineInfo_1+"-"+chaineInfo_2;
     String pairInfo_2 = (String)checkResult.elementAt(3);
     String baseContID = chaineID+myFormat(i,4)+"-"+chaineID+myFormat(j,4);
     chaine.baseCont.addElement(pairInfo_1);
     chaine.baseContInfo.addElement(pairInfo_2);
     chaine.baseContID.addElement(baseContID);
    }
   }
  }
 }
 
 /**
  * Checks every chain1 position against every chain2 position, chain1_res times chain2_res calls,
  * with the adjacency flag fixed at false. The pair label gets a prefix of both chain IDs joined
  * by "~" and a space, and the ID uses chaine1_ID for i and chaine2_ID for j.
  */
 void getInterInfo(){
  int chain1_res = chaine1.residues.size();
  int chain2_res = chaine2.residues.size();
  Vector checkResult = new Vector();
  boolean i_j_ajacent = false;
  for(int i=0; i<chain1_res; i++){
   Molecule mol1 = (Molecule)chaine1.molecules.elementAt(i);
   String resType1 = (String)chaine1.residue_type.elementAt(i);
   for(int j=0; j<chain2_res; j++){
    Molecule mol2 = (Molecule)chaine2.molecules.elementAt(j);
    String resType2 = (String)chaine2.residue_type.elementAt(j);
    BasePairChecker bpCheck = new BasePairChecker(resType1,mol1,resType2,mol2);
    StringBuffer resi1 = new StringBuffer();
    StringBuffer resi2 = new StringBuffer();
    String resS1 = (String)chaine1.residues.elementAt(i);
    String resS2 = (String)chaine2.residues.elementAt(j);
    int resis1 = resS1.length();
    int resis2 = resS2.length();
    if(resis1<4){
     for(int k=0; k<4-resis1; k++){
      resi1.append(" ");
     }
    }
    resi1.append(resS1);
    if(resis2<4){
     for(int k=0; k<4-resis2; k++){
      resi2.append(" ");
     }
    }
    resi2.append(resS2);
    checkResult = bpCheck.bpChecker(i_j_ajacent);
    if(((Boolean)checkResult.elementAt(0)).booleanValue() == true){
     String chaineInfo_1 = chaine1_ID+"~"+chaine2_ID+" ";
     chaineInfo_1 = chaineInfo_1+(String)chaine1.residue_type.elementAt(i);
     chaineInfo_1 = chaineInfo_1+resi1;
     String chaineInfo_2 = (String)chaine2.residue_type.elementAt(j);
     chaineInfo_2 = chaineInfo_2+resi2;
     String pairInfo_1 = chaineInfo_1+"-"+chaineInfo_2;
     String pairInfo_2 = (String)checkResult.elementAt(1);
     String pairInfo_3 = (String)checkResult.elementAt(2);
     pairInfo_2 = pairInfo_2+"  "+pairInfo_3;
     String wcID = chaine1_ID+myFormat(i,4)+"-"+chaine2_ID+myFormat(j,4);
     interChaine.interWCBasePair.addElement(pairInfo_1);
     interChaine.interWCBasePairInfo.addElement(pairInfo_2);
     interChaine.interWCID.addElement(wcID);
    }
    else if(((Boolean)checkResult.elementAt(1)).booleanValue() == true){
     String chaineInfo_1 = chaine1_ID+"~"+chaine2_ID+" ";
     chaineInfo_1 = chaineInfo_1+(String)chaine1.residue_type.elementAt(i);
     chaineInfo_1 = chaineInfo_1+resi1;
     String chaineInfo_2 = (String)chaine2.residue_type.elementAt(j);
     chaineInfo_2 = chaineInfo_2+resi2;
     String pairInfo_1 = chaineInfo_1+"-"+chaineInfo_2;
     String pairInfo_2 = (String)checkResult.elementAt(2);
     String pairInfo_3 = (String)checkResult.elementAt(3);
     pairInfo_2 = pairInfo_2+"  "+pairInfo_3;
     String non_wcID = chaine1_ID+myFormat(i,4)+"-"+chaine2_ID+myFormat(j,4);
     interChaine.interNonWCBasePair.addElement(pairInfo_1);
     interChaine.interNonWCBasePairInfo.addElement(pairInfo_2);
     interChaine.interNonWCID.addElement(non_wcID);
    }
    else if(((Boolean)checkResult.elementAt(2)).booleanValue() == true){
     String chaineInfo_1 = chaine1_ID+"~"+chaine2_ID+" ";
     chaineInfo_1 = chaineInfo_1+(String)chaine1.residue_type.elementAt(i);
     chaineInfo_1 = chaineInfo_1+resi1;
     String chaineInfo_2 = (String)chaine2.residue_type.elementAt(j);
     chaineInfo_2 = chaineInfo_2+resi2;
     String pairInfo_1 = chaineInfo_1+"-"+chaineInfo_2;
     String pairInfo_2 = (String)checkResult.elementAt(3);
     String baseContID = chaine1_ID+myFormat(i,4)+"-"+chaine2_ID+myFormat(j,4);
     interChaine.interBaseCont.addElement(pairInfo_1);
     interChaine.interBaseContInfo.addElement(pairInfo_2);
     interChaine.interBaseContID.addElement(baseContID);
    }
   }
  }
 
 }
 
 /**
  * Left-pads number with spaces to digi characters. The digit count comes from a log ratio: for 25
  * with digi 4, ii = (int)(log 25 / log 10) = 1, giving two spaces and "  25". Zero is handled
  * apart because its log is negative infinity, giving "   0". Numbers at or above 10^(digi-1),
  * such as 1234, get no padding, so wider numbers lengthen the result.
  */
 String myFormat(int number, int digi){
  StringBuffer numS = new StringBuffer("");
  if(number<(int)Math.pow(10,digi-1)){
   if(number==0){
    for(int i=0; i<digi-1;i++){
     numS.append(" ");
    }
   }
   else{
    double dd = Math.log(number);
    double dd2 = Math.log(10);
    int ii = (int)(dd/dd2);
    for(int i=0; i<digi-1-ii; i++){
     numS.append(" ");
    }
   }
  }
  return numS.toString()+number;
 }

}
