/*
 * Classifies residue and atom name strings by prefix or suffix match. The methods tell whether a
 * residue fits a type, whether an atom is base or backbone, whether a base atom is donor or
 * acceptor, whether it is a six-ring atom, and whether it is a backbone oxygen. No method keeps
 * state; the type argument picks the "RNA" rules or a second set used for any other value, and a
 * null type throws on equals.
 */
package DralaLia;

public class TypeManager{
    /**
     * Starts true and flips to false on a rejecting branch; branches ending in a bare semicolon
     * accept by leaving it true.
     */
    boolean typeChecker(String st,String type){
       boolean checker=true;
       if(type.equals("RNA")){
           if(st.endsWith("ALA"))checker=false;
           else if(st.endsWith("ARG"))checker=false;
           else if(st.endsWith("ASN"))checker=false;
           else if(st.endsWith("ASP"))checker=false;
           else if(st.endsWith("CYS"))checker=false;
           else if(st.endsWith("GLU"))checker=false;
           else if(st.endsWith("GLN"))checker=false;
           else if(st.endsWith("GLY"))checker=false;
           else if(st.endsWith("HIS"))checker=false;
           else if(st.endsWith("ILE"))checker=false;
           else if(st.endsWith("LEU"))checker=false;
           else if(st.endsWith("LYS"))checker=false;
           else if(st.endsWith("MET"))checker=false;
           else if(st.endsWith("PHE"))checker=false;
           else if(st.endsWith("PRO"))checker=false;
           else if(st.endsWith("SER"))checker=false;
           else if(st.endsWith("THR"))checker=false;
           else if(st.endsWith("TRP"))checker=false;
           else if(st.endsWith("TYR"))checker=false;
           else if(st.endsWith("VAL"))checker=false;
           else if(st.endsWith("ASX"))checker=false;
           else if(st.endsWith("GLX"))checker=false;
           else if(st.endsWith("ACE"))checker=false;
           else if(st.endsWith("A"));
           else if(st.endsWith("U"));
           else if(st.endsWith("G"));
           else if(st.endsWith("C"));
           else if(st.endsWith("T"));
           else if(st.endsWith("I"));
           else checker=false;
       }else{
           // Only the listed three-letter endings pass; matching is by suffix, so anything in
           // front of the code is ignored.
           if(st.endsWith("ALA"));
           else if(st.endsWith("ARG"));
           else if(st.endsWith("ASN"));
           else if(st.endsWith("ASP"));
           else if(st.endsWith("CYS"));
           else if(st.endsWith("GLU"));
           else if(st.endsWith("GLN"));
           else if(st.endsWith("GLY"));
           else if(st.endsWith("HIS"));
           else if(st.endsWith("ILE"));
           else if(st.endsWith("LEU"));
           else if(st.endsWith("LYS"));
           else if(st.endsWith("MET"));
           else if(st.endsWith("PHE"));
           else if(st.endsWith("PRO"));
           else if(st.endsWith("SER"));
           else if(st.endsWith("THR"));
           else if(st.endsWith("TRP"));
           else if(st.endsWith("TYR"));
           else if(st.endsWith("VAL"));
           else if(st.endsWith("ASX"));
           else if(st.endsWith("GLX"));
           else if(st.endsWith("ACE"));
           else{
               checker=false;
           }
       }
       return checker;
    }
    
   /**
    * Names are matched as padded fields, so the trailing spaces in "P  " keep other names starting
    * with P from counting as backbone.
    */
   String BsOrBb(String atomName,String type){
       String result="";
       if(type.equals("RNA")){
           // Listed sugar-phosphate names are backbone, names starting H plus a digit or HO get no
           // label, and the rest are base; for example "O2 " matches neither "O2*" nor "O2P", so
           // it is base.
           if(atomName.startsWith("O3P")) result="backbone";
           else if (atomName.startsWith("P  ")) result="backbone";
           else if (atomName.startsWith("O1P")) result="backbone";
           else if (atomName.startsWith("O2P")) result="backbone";
           else if (atomName.startsWith("O5*")) result="backbone";
           else if (atomName.startsWith("C5*")) result="backbone";
           else if (atomName.startsWith("C4*")) result="backbone";
           else if (atomName.startsWith("O4*")) result="backbone";
           else if (atomName.startsWith("C3*")) result="backbone";
           else if (atomName.startsWith("O3*")) result="backbone";
           else if (atomName.startsWith("C2*")) result="backbone";
           else if (atomName.startsWith("O2*")) result="backbone";
           else if (atomName.startsWith("C1*")) result="backbone";
           else if (atomName.startsWith("H1")||atomName.startsWith("H2")||atomName.startsWith("H3")||atomName.startsWith("H4")||atomName.startsWith("H5")||atomName.startsWith("H6")||atomName.startsWith("H7")||atomName.startsWith("H8")||atomName.startsWith("H9")||atomName.startsWith("H0")||atomName.startsWith("HO")) ;
           else result="base";
       }else{
           // Only N, C, O and CA count as backbone here, so side-chain atoms such as CB are base.
           if(atomName.startsWith("N  ")||atomName.startsWith("C  ")||atomName.startsWith("O  ")||atomName.startsWith("CA ")) result="backbone";
           else result="base";
       }
       return result;
   }
    
    /**
     * resn must end in two spaces and G, C, A or U; any other residue, including T and I, and any
     * unlisted atom give "none". For example an A residue's N6 is Donor and its N1 Acceptor.
     */
    String DorA(String resn, String atomn){
       String dora="none";
       if (resn.endsWith("  G")){
           if(atomn.startsWith("N1 ")) dora="Donor";
           else if(atomn.startsWith("N2 ")) dora="Donor";
           else if(atomn.startsWith("N3 ")) dora="Acceptor";
           else if(atomn.startsWith("N7 ")) dora="Acceptor";
           else if(atomn.startsWith("O6")) dora="Acceptor";
           else dora="none";
        }else if(resn.endsWith("  C")){
           if(atomn.startsWith("N4 ")) dora="Donor";
           else if(atomn.startsWith("N3 ")) dora="Acceptor";
           else if(atomn.startsWith("O2 ")) dora="Acceptor";
           else dora="none";
        }else if(resn.endsWith("  A")){
           if(atomn.startsWith("N6 ")) dora="Donor";
           else if(atomn.startsWith("N1 ")) dora="Acceptor";
           else if(atomn.startsWith("N3 ")) dora="Acceptor";
           else if(atomn.startsWith("N7 ")) dora="Acceptor";
           else dora="none";
        }else if(resn.endsWith("  U")){
           if(atomn.startsWith("N3 ")) dora="Donor";
           else if(atomn.startsWith("O4 ")) dora="Acceptor";
           else if(atomn.startsWith("O2 ")) dora="Acceptor";
           else dora="none";
        }
       return dora;
   }
    /**
     * True for the six ring names N1 through C6 regardless of residue; the trailing space keeps
     * sugar names such as "C5*" out.
     */
    boolean hexagon(String atomname){
        boolean hx=false;
        if (atomname.startsWith("N1 "))
           hx=true;
        else if (atomname.startsWith("C2 "))
          hx=true;
        else if (atomname.startsWith("N3 "))
          hx=true;
        else if (atomname.startsWith("C4 "))
          hx=true;
        else if (atomname.startsWith("C5 "))
          hx=true;
        else if (atomname.startsWith("C6 "))
          hx=true;
        return hx;
    }
    /**
     * True exactly for the oxygen names in the RNA backbone list of BsOrBb: O3P, O1P, O2P, O5*,
     * O4*, O3* and O2*.
     */
    boolean BbHbond(String atom2n){
        boolean bb=false;
        if (atom2n.startsWith("O3P"))
         bb=true;
        else if (atom2n.startsWith("O1P"))
            bb=true;
        else if (atom2n.startsWith("O2P"))
            bb=true;
        else if (atom2n.startsWith("O5*"))
           bb=true;
        else if (atom2n.startsWith("O4*"))
            bb=true;
        else if (atom2n.startsWith("O3*"))
            bb=true;
        else if (atom2n.startsWith("O2*"))
            bb=true;
        return bb;
    }
}
