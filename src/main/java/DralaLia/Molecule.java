/*
 * Holds atoms as sets of four Vectors, each a name list plus x, y and z lists. The sets cover base
 * atoms, base donors, base acceptors, hexagon atoms, backbone atoms and the entire backbone. The
 * class has only a constructor, so the code that appends must keep each set's four lists in step.
 */
package DralaLia;

import java.util.Vector;

class Molecule{

    Vector bs_atom;
    Vector bs_x;
    Vector bs_y;
    Vector bs_z;
    
    Vector bsDonorAtom;
    Vector bsDonorAtom_x;
    Vector bsDonorAtom_y;
    Vector bsDonorAtom_z;
    
    Vector bsAcceptorAtom;
    Vector bsAcceptorAtom_x;
    Vector bsAcceptorAtom_y;
    Vector bsAcceptorAtom_z;
    
    Vector hexagonAtom;
    Vector hexagonAtom_x;
    Vector hexagonAtom_y;
    Vector hexagonAtom_z;
    
    Vector bb_atom;
    Vector bb_x;
    Vector bb_y;
    Vector bb_z;
    
    Vector entire_bb_atom;
    Vector entire_bb_x;
    Vector entire_bb_y;
    Vector entire_bb_z;
    
    /**
     * Creates all 24 lists empty and unshared, so appends work at once; a new set needs its four
     * lists created here too.
     */
    public Molecule() {
        
        bs_atom = new Vector();
        bs_x = new Vector();
        bs_y = new Vector();
        bs_z = new Vector();

        bsDonorAtom = new Vector();
        bsDonorAtom_x = new Vector();
        bsDonorAtom_y = new Vector();
        bsDonorAtom_z = new Vector();

        bsAcceptorAtom = new Vector();
        bsAcceptorAtom_x = new Vector();
        bsAcceptorAtom_y = new Vector();
        bsAcceptorAtom_z = new Vector();

        hexagonAtom = new Vector();
        hexagonAtom_x = new Vector();
        hexagonAtom_y = new Vector();
        hexagonAtom_z = new Vector();

        bb_atom = new Vector();
        bb_x = new Vector();
        bb_y = new Vector();
        bb_z = new Vector();

        entire_bb_atom = new Vector();
        entire_bb_x = new Vector();
        entire_bb_y = new Vector();
        entire_bb_z = new Vector();
    }

    
}
