/*
 * Holds one file's chain table (the caller's own, not a copy), chain-pair table and found flag;
 * clear resets all three.
 */
package DralaLia;

import java.util.Hashtable;

class Structure{
    Hashtable chains;
    Hashtable interChaines;
    boolean riboseZipperHere;

    Structure(Hashtable fileContent) {
        chains=fileContent;
        interChaines=new Hashtable();
        riboseZipperHere=false;
    }
    
    void clear(){
        chains.clear();
        interChaines.clear();
        riboseZipperHere=false;
    }
}
