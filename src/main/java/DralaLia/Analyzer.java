/*
 * Scans pairs of residues, within one chain or across two chains, for close atom contacts, and
 * records each contact in parallel vectors. Each constructor serves one mode and leaves the other
 * fields null. The two-argument one feeds getInfoBbBb and getInfoBaBb, the five-argument one feeds
 * the getInter methods, and the Structure one feeds analyzeRiboseZipper. Each scan method walks
 * residue index pairs and asks getMolInfo for the closest qualifying atom pair and its distance.
 * When that distance is under a Property limit, it appends a residue label, atom pair, index-pair
 * ID and four-decimal distance string to vectors on Chaine or InterChaine, with myFormat
 * right-aligning the indices.
 */
package DralaLia;

import java.math.BigDecimal;
import java.util.Vector;

class Analyzer {
      /**
       * Intra-chain state, set only by the two-argument constructor. getInfoBbBb and getInfoBaBb
       * read molecules, residues and residue_type from chaine and write their results back into
       * its vectors, and chaineID prefixes both halves of every pair ID.
       */
      Chaine chaine;
      String chaineID;
      InterChaine interChaine;
      /**
       * Inter-chain state, set only by the five-argument constructor. The getInter methods read
       * both chains and append only to interChaine.
       */
      Chaine chaine1;
      Chaine chaine2;
      String chaine1_ID;
      String chaine2_ID;
      /**
       * Set only by the Structure constructor and read only by analyzeRiboseZipper.
       */
      Structure structure;
      /**
       * Leaves the inter-chain fields and structure null, so only getInfoBbBb and getInfoBaBb can
       * run on this instance.
       */
      Analyzer(Chaine chaine,String chaineID) {
            this.chaine=chaine;
            this.chaineID=chaineID;
            System.out.println("Intra Chain Interaction, ChianID: "+chaineID);
      }
      /**
       * The two IDs appear in every label and pair ID the inter-chain methods build.
       */
      Analyzer(InterChaine interChaine,Chaine chaine1,String chaine1_ID,Chaine chaine2,String chaine2_ID) {
            this.interChaine=interChaine;
            this.chaine1=chaine1;
            this.chaine1_ID=chaine1_ID;
            this.chaine2=chaine2;
            this.chaine2_ID=chaine2_ID;
            System.out.println("Inter Chain Interaction, Chains: "+chaine1_ID+"-"+chaine2_ID);
      }
      /**
       * Sets no chain fields, so the scan methods would dereference null on this instance.
       */
      Analyzer(Structure structure) {
            this.structure = structure;
      }
      /**
       * Hands the whole analysis to RiboseZipper on the stored structure; nothing is returned or
       * stored here.
       */
      void analyzeRiboseZipper() {
            RiboseZipper rz=new RiboseZipper(structure);
            rz.analyzeRiboseZipper();
      }
      void getInfoBbBb() {
            // The bound comes from residues but also indexes molecules and residue_type, so all
            // three need one entry per residue in the same order.
            int nsite=chaine.residues.size();
            // Unordered pairs with j from i+2 skip each residue itself and its direct neighbour
            // and report each pair once. With nsite 5 the pairs are
            // (0,2),(0,3),(0,4),(1,3),(1,4),(2,4); fewer than three residues yields none.
            for(int i=0;i<nsite-2;i++) {
                  Molecule mol1=(Molecule)chaine.molecules.elementAt(i);
                  for(int j=i+2;j<nsite;j++) {
                        Molecule mol2=(Molecule)chaine.molecules.elementAt(j);
                        // answer holds the atom pair label at index 0 and the Float distance at
                        // index 1.
                        Vector answer=getMolInfo(mol1,mol2,"BbBb");
                        float distance = ((Float)answer.elementAt(1)).floatValue();
                        // The comparison is strict, so a distance equal to Property.maxBbBb is
                        // dropped.
                        if(distance < Property.maxBbBb) {
                              StringBuffer resiStringBuff1=new StringBuffer();
                              StringBuffer resiStringBuff2=new StringBuffer();
                              String residue1=(String)(chaine.residues.elementAt(i));
                              String residue2=(String)(chaine.residues.elementAt(j));
                              int len1=residue1.length();
                              int len2=residue2.length();
                              // format output
                              if(len1 < 4) {
                                    // Left-pads the residue label to width four, so "12" becomes "
                                    // 12"; labels of four or more characters are kept unchanged.
                                    for(int p=0;p<4-len1;p++)
                                          resiStringBuff1.append(" ");
                              }
                              resiStringBuff1.append(residue1);
                              if(len2 < 4) {
                                    for(int p=0;p<4-len2;p++)
                                          resiStringBuff2.append(" ");
                              }
                              resiStringBuff2.append(residue2);

                              // Residue type followed by the padded residue for each side: type G
                              // at residue 12 and type C at residue 40 give "G  12-C  40".
                              String interactPair=(String)chaine.residue_type.elementAt(i)+resiStringBuff1+"-"+
                                    (String)chaine.residue_type.elementAt(j)+resiStringBuff2;

                              String atomPair=(String)answer.elementAt(0);
                              // Built from the list indices i and j, not the residue labels. For
                              // chain A with i=5 and j=12 it reads "A   5-A  12".
                              String pairId=chaineID+myFormat(i,4)+"-"+chaineID+myFormat(j,4);
                              // The four vectors grow together, so one index across
                              // interactResidueBbBb, interactAtomBbBb, BbBbID and interactDisBbBb
                              // describes the same contact.
                              chaine.interactResidueBbBb.addElement(interactPair);
                              chaine.interactAtomBbBb.addElement(atomPair);
                              chaine.BbBbID.addElement(pairId);

                              // The float becomes a BigDecimal with its exact binary value, then
                              // setScale(4, ROUND_HALF_UP) fixes four decimals, so 3.2f is stored
                              // as "3.2000".
                              BigDecimal factor=new BigDecimal(distance);
                              factor=factor.setScale(4,factor.ROUND_HALF_UP);
                              chaine.interactDisBbBb.addElement(factor.toString());
                        }
                  }

            }
      }
      void getInterInfoBbBb() {
            int nsite1=chaine1.residues.size();
            int nsite2=chaine2.residues.size();
            // Every residue of chain 1 meets every residue of chain 2 with no neighbour skip,
            // costing nsite1 times nsite2 getMolInfo calls.
            for(int i=0;i<nsite1;i++) {
                  Molecule mol1=(Molecule)chaine1.molecules.elementAt(i);
                  for(int j=0;j<nsite2;j++) {
                        Molecule mol2=(Molecule)chaine2.molecules.elementAt(j);
                        Vector answer=getMolInfo(mol1,mol2,"BbBb");
                        float distance = ((Float)answer.elementAt(1)).floatValue();
                        if(distance < Property.maxBbBb) {
                              StringBuffer resiStringBuff1=new StringBuffer();
                              StringBuffer resiStringBuff2=new StringBuffer();
                              String residue1=(String)(chaine1.residues.elementAt(i));
                              String residue2=(String)(chaine2.residues.elementAt(j));
                              int len1=residue1.length();
                              int len2=residue2.length();
                              // format output
                              if(len1 < 4) {
                                    for(int p=0;p<4-len1;p++)
                                          resiStringBuff1.append(" ");
                              }
                              resiStringBuff1.append(residue1);
                              if(len2 < 4) {
                                    for(int p=0;p<4-len2;p++)
                                          resiStringBuff2.append(" ");
                              }
                              resiStringBuff2.append(residue2);

                              // Same label as the intra-chain case, prefixed by both chain IDs
                              // joined by a tilde, e.g. "A~B G  12-C  40".
                              String interactPair=chaine1_ID+"~"+chaine2_ID+" "+(String)chaine1.residue_type.elementAt(i)+resiStringBuff1+"-"+
                                    (String)chaine2.residue_type.elementAt(j)+resiStringBuff2;

                              String atomPair=(String)answer.elementAt(0);
                              String pairId=chaine1_ID+myFormat(i,4)+"-"+chaine2_ID+myFormat(j,4);

                              // These four interChaine vectors stay index-aligned in the same way
                              // as the intra-chain ones.
                              interChaine.interInteractResidueBbBb.addElement(interactPair);
                              interChaine.interInteractAtomBbBb.addElement(atomPair);
                              interChaine.interBbBbID.addElement(pairId);

                              BigDecimal factor=new BigDecimal(distance);
                              factor=factor.setScale(4,factor.ROUND_HALF_UP);
                              interChaine.interInteractDisBbBb.addElement(factor.toString());
                        }
                  }

            }

      }
      void getInfoBaBb() {
            int nsite=chaine.residues.size();
            // Unlike BbBb, both (i,j) and (j,i) are scanned. In BaBb mode getMolInfo compares bs
            // atoms of the first molecule with bb atoms of the second, so the two orders measure
            // different atom sets.
            for(int i=0;i<nsite;i++) {
                  Molecule mol1=(Molecule)chaine.molecules.elementAt(i);
                  for(int j=0;j<nsite;j++) {
                        // Skips j equal to i-1, i or i+1: for i=5, j=4, 5 and 6 are skipped while
                        // 3 and 7 are scanned. At i=0 only j=0 and j=1 are skipped.
                        if(j > i-2 && j < i+2)
                              continue;
                        Molecule mol2=(Molecule)chaine.molecules.elementAt(j);
                        Vector answer=getMolInfo(mol1,mol2,"BaBb");
                        float distance = ((Float)answer.elementAt(1)).floatValue();
                        // Uses the separate Property.maxBaBb limit, again strict.
                        if(distance < Property.maxBaBb) {
                              StringBuffer resiStringBuff1=new StringBuffer();
                              StringBuffer resiStringBuff2=new StringBuffer();
                              String residue1=(String)(chaine.residues.elementAt(i));
                              String residue2=(String)(chaine.residues.elementAt(j));
                              int len1=residue1.length();
                              int len2=residue2.length();
                              // format output
                              if(len1 < 4) {
                                    for(int p=0;p<4-len1;p++)
                                          resiStringBuff1.append(" ");
                              }
                              resiStringBuff1.append(residue1);
                              if(len2 < 4) {
                                    for(int p=0;p<4-len2;p++)
                                          resiStringBuff2.append(" ");
                              }
                              resiStringBuff2.append(residue2);

                              String interactPair=(String)chaine.residue_type.elementAt(i)+resiStringBuff1+"-"+
                                    (String)chaine.residue_type.elementAt(j)+resiStringBuff2;

                              String atomPair=(String)answer.elementAt(0);
                              String pairId=chaineID+myFormat(i,4)+"-"+chaineID+myFormat(j,4);

                              chaine.interactResidueBaBb.addElement(interactPair);
                              chaine.interactAtomBaBb.addElement(atomPair);
                              chaine.BaBbID.addElement(pairId);

                              BigDecimal factor=new BigDecimal(distance);
                              factor=factor.setScale(4,factor.ROUND_HALF_UP);
                              chaine.interactDisBaBb.addElement(factor.toString());
                        }
                  }

            }
      }

      void getInterInfoBaBb() {
            int nsite1=chaine1.residues.size();
            int nsite2=chaine2.residues.size();
            for(int i=0;i<nsite1;i++) {
                  Molecule mol1=(Molecule)chaine1.molecules.elementAt(i);
                  for(int j=0;j<nsite2;j++) {
                        Molecule mol2=(Molecule)chaine2.molecules.elementAt(j);
                        // Each pair is measured in both directions. BaBb takes bs atoms of the
                        // chain-1 molecule against bb atoms of the chain-2 molecule, and BbBa does
                        // the reverse, so one pair can yield two entries.
                        Vector ans_BaBb=getMolInfo(mol1,mol2,"BaBb");
                        Vector ans_BbBa=getMolInfo(mol1,mol2,"BbBa");
                        float distance = ((Float)ans_BaBb.elementAt(1)).floatValue();
                        if(distance < Property.maxBaBb) {
                              StringBuffer resiStringBuff1=new StringBuffer();
                              StringBuffer resiStringBuff2=new StringBuffer();
                              String residue1=(String)(chaine1.residues.elementAt(i));
                              String residue2=(String)(chaine2.residues.elementAt(j));
                              int len1=residue1.length();
                              int len2=residue2.length();
                              // format output
                              if(len1 < 4) {
                                    for(int p=0;p<4-len1;p++)
                                          resiStringBuff1.append(" ");
                              }
                              resiStringBuff1.append(residue1);
                              if(len2 < 4) {
                                    for(int p=0;p<4-len2;p++)
                                          resiStringBuff2.append(" ");
                              }
                              resiStringBuff2.append(residue2);

                              String interactPair=chaine1_ID+"~"+chaine2_ID+" "+(String)chaine1.residue_type.elementAt(i)+resiStringBuff1+"-"+
                                    (String)chaine2.residue_type.elementAt(j)+resiStringBuff2;

                              String atomPair=(String)ans_BaBb.elementAt(0);
                              String pairId=chaine1_ID+myFormat(i,4)+"-"+chaine2_ID+myFormat(j,4);

                              interChaine.interInteractResidueBaBb.addElement(interactPair);
                              interChaine.interInteractAtomBaBb.addElement(atomPair);
                              interChaine.interBaBbID.addElement(pairId);

                              BigDecimal factor=new BigDecimal(distance);
                              factor=factor.setScale(4,factor.ROUND_HALF_UP);
                              interChaine.interInteractDisBaBb.addElement(factor.toString());
                        }

                        // The BbBa result is tested on its own against the same maxBaBb limit and
                        // goes to the BbBa vectors, with label and ID built as above.
                        float distance1 = ((Float)ans_BbBa.elementAt(1)).floatValue();
                        if(distance1 < Property.maxBaBb) {
                              StringBuffer resiStringBuff1=new StringBuffer();
                              StringBuffer resiStringBuff2=new StringBuffer();
                              String residue1=(String)(chaine1.residues.elementAt(i));
                              String residue2=(String)(chaine2.residues.elementAt(j));
                              int len1=residue1.length();
                              int len2=residue2.length();
                              // format output
                              if(len1 < 4) {
                                    for(int p=0;p<4-len1;p++)
                                          resiStringBuff1.append(" ");
                              }
                              resiStringBuff1.append(residue1);
                              if(len2 < 4) {
                                    for(int p=0;p<4-len2;p++)
                                          resiStringBuff2.append(" ");
                              }
                              resiStringBuff2.append(residue2);

                              String interactPair=chaine1_ID+"~"+chaine2_ID+" "+(String)chaine1.residue_type.elementAt(i)+resiStringBuff1+"-"+
                                    (String)chaine2.residue_type.elementAt(j)+resiStringBuff2;

                              String atomPair=(String)ans_BbBa.elementAt(0);
                              String pairId=chaine1_ID+myFormat(i,4)+"-"+chaine2_ID+myFormat(j,4);

                              interChaine.interInteractResidueBbBa.addElement(interactPair);
                              interChaine.interInteractAtomBbBa.addElement(atomPair);
                              interChaine.interInteractBbBaID.addElement(pairId);

                              BigDecimal factor=new BigDecimal(distance1);
                              factor=factor.setScale(4,factor.ROUND_HALF_UP);
                              interChaine.interInteractDisBbBa.addElement(factor.toString());
                        }


                  }
            }
      }


      /**
       * Returns a two-element Vector holding the atom pair label and a Float distance. BaBb and
       * BbBa take the minimum Euclidean distance over all cross pairs of the chosen atom lists;
       * BbBb only looks at names joining to "O2*-O2*". Any other mode string yields an empty
       * Vector, and the callers' elementAt(1) then throws.
       */
      Vector getMolInfo(Molecule A,Molecule B,String BaBB) {
            Vector answer=new Vector();
            if(BaBB.equals("BaBb")) {
                  int nsite1=A.bs_atom.size();
                  int nsite2=B.bb_atom.size();
                  // miniD starts at 10, so only pairs closer than 10 replace it. With no atoms or
                  // nothing closer, the result is an empty label with distance 10.
                  float miniD=10;
                  String atomPair="";
                  for(int i=0;i<nsite1;i++) {
                        Float tmpxAFloat=(Float)(A.bs_x.elementAt(i));
                        Float tmpyAFloat=(Float)(A.bs_y.elementAt(i));
                        Float tmpzAFloat=(Float)(A.bs_z.elementAt(i));
                        float xloca=tmpxAFloat.floatValue();
                        float yloca=tmpyAFloat.floatValue();
                        float zloca=tmpzAFloat.floatValue();

                        for(int j=0;j<nsite2;j++) {
                              Float tmpxAFloat1=(Float)(B.bb_x.elementAt(j));
                              Float tmpyAFloat1=(Float)(B.bb_y.elementAt(j));
                              Float tmpzAFloat1=(Float)(B.bb_z.elementAt(j));
                              float xloca1=tmpxAFloat1.floatValue();
                              float yloca1=tmpyAFloat1.floatValue();
                              float zloca1=tmpzAFloat1.floatValue();

                              // The distance is computed in double and cast to float. The strict
                              // comparison keeps the first atom pair found when distances tie.
                              float tmpD=(float)Math.sqrt(Math.pow(xloca-xloca1,2)+Math.pow(yloca-yloca1,2)+Math.pow(zloca-zloca1,2));
                              if(tmpD < miniD) {
                                    miniD=tmpD;
                                    atomPair=(String)A.bs_atom.elementAt(i)+"-"+(String)B.bb_atom.elementAt(j);
                              }
                        }
                  }
                  answer.addElement(atomPair);
                  answer.addElement(new Float(miniD));

                  return answer;
            }

            // for B-a->B interaction

            if(BaBB.equals("BbBa")) {
                  // Mirrors the BaBb branch with roles swapped: bb atoms of A against bs atoms of
                  // B, with the same start value of 10 and the same tie rule.
                  int nsite1=A.bb_atom.size();
                  int nsite2=B.bs_atom.size();
                  float miniD=10;
                  String atomPair="";
                  for(int i=0;i<nsite1;i++) {
                        Float tmpxAFloat=(Float)(A.bb_x.elementAt(i));
                        Float tmpyAFloat=(Float)(A.bb_y.elementAt(i));
                        Float tmpzAFloat=(Float)(A.bb_z.elementAt(i));
                        float xloca=tmpxAFloat.floatValue();
                        float yloca=tmpyAFloat.floatValue();
                        float zloca=tmpzAFloat.floatValue();

                        for(int j=0;j<nsite2;j++) {
                              Float tmpxAFloat1=(Float)(B.bs_x.elementAt(j));
                              Float tmpyAFloat1=(Float)(B.bs_y.elementAt(j));
                              Float tmpzAFloat1=(Float)(B.bs_z.elementAt(j));
                              float xloca1=tmpxAFloat1.floatValue();
                              float yloca1=tmpyAFloat1.floatValue();
                              float zloca1=tmpzAFloat1.floatValue();

                              float tmpD=(float)Math.sqrt(Math.pow(xloca-xloca1,2)+Math.pow(yloca-yloca1,2)+Math.pow(zloca-zloca1,2));
                              if(tmpD < miniD) {
                                    miniD=tmpD;
                                    atomPair=(String)A.bb_atom.elementAt(i)+"-"+(String)B.bs_atom.elementAt(j);
                              }
                        }
                  }
                  answer.addElement(atomPair);
                  answer.addElement(new Float(miniD));

                  return answer;


            }

            // Bb-Bb
            if(BaBB.equals("BbBb")) {
                  int nsite1=A.bb_atom.size();
                  int nsite2=B.bb_atom.size();
                  float miniD=10;
                  String atomPair="";
                  for(int i=0;i<nsite1;i++) {
                        for(int j=0;j<nsite2;j++) {
                              String pair=(String)A.bb_atom.elementAt(i)+"-"+(String)B.bb_atom.elementAt(j);
                              // Only an O2* atom on both sides counts; every other name pair is
                              // skipped before any coordinates are read.
                              if(!pair.equals("O2*-O2*"))
                                    continue;
                              atomPair=pair;
                              Float tmpxAFloat=(Float)(A.bb_x.elementAt(i));
                              Float tmpyAFloat=(Float)(A.bb_y.elementAt(i));
                              Float tmpzAFloat=(Float)(A.bb_z.elementAt(i));
                              float xloca=tmpxAFloat.floatValue();
                              float yloca=tmpyAFloat.floatValue();
                              float zloca=tmpzAFloat.floatValue();


                              Float tmpxAFloat1=(Float)(B.bb_x.elementAt(j));
                              Float tmpyAFloat1=(Float)(B.bb_y.elementAt(j));
                              Float tmpzAFloat1=(Float)(B.bb_z.elementAt(j));
                              float xloca1=tmpxAFloat1.floatValue();
                              float yloca1=tmpyAFloat1.floatValue();
                              float zloca1=tmpzAFloat1.floatValue();

                              float tmpD=(float)Math.sqrt(Math.pow(xloca-xloca1,2)+Math.pow(yloca-yloca1,2)+Math.pow(zloca-zloca1,2));
                              // miniD is overwritten, not compared, so with several O2*-O2*
                              // matches the last one found is returned and the value may exceed
                              // 10. With no match the label stays empty and the distance stays 10.
                              miniD=tmpD;


                        }
                  }
                  answer.addElement(atomPair);
                  answer.addElement(new Float(miniD));

                  return answer;


            }
            // Reached only for a mode other than the three handled above.
            return answer;
      }

      /**
       * Right-aligns a in a field of decimal characters by prefixing spaces. upDigit is
       * 10^(decimal-1), the smallest value that already fills the field, e.g. 1000 for width 4.
       */
      String myFormat(int a,int decimal) {
            int upDigit=(int)Math.pow(10,decimal-1);
            StringBuffer spaceString=new StringBuffer("");
            if(a < upDigit) {
                  // Zero is handled apart because Math.log(0) is negative infinity; it gets
                  // decimal-1 spaces, so width 4 gives "   0".
                  if(a==0) { // no log(0)
                        for(int i=0;i<decimal-1;i++)
                              spaceString.append(" ");
                  } else {
                        // digit is the integer part of log10(a), one less than the digit count.
                        // For a=25, ln 25 / ln 10 ≈ 1.398 gives digit 1, so 4-1-1=2 spaces and "
                        // 25". A negative a gives NaN, which casts to 0.
                        double lgX=Math.log(a); // default e
                        double lgUp=Math.log(10);
                        int digit=(int) (lgX/lgUp);
                        for(int i=0;i<decimal-1-digit;i++)
                              spaceString.append(" ");
                  }
            }
            // Values at or above upDigit get no padding, so 12345 at width 4 stays "12345" and
            // widens the field.
            spaceString.append(a);
            return spaceString.toString();
      }



}
