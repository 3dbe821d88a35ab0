/*
 * Reads the ATOM records of a PDB file into one Chaine per chain, then writes ribose zipper
 * results as a text report and two PyMol scripts. Each method needs the instance built by its own
 * constructor: getPDB uses type and typeManager, which only the one-argument constructor sets, and
 * saveRiboseZipperResult uses d_filename and structure, which only the two-argument one sets.
 * getPDB reads the file twice, first to see whether it holds models, then to collect atoms, and
 * returns a Hashtable keyed by the one-character chain ID. Both methods print and swallow any
 * exception.
 */
package DralaLia;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Hashtable;
import java.util.StringTokenizer;

//reads the PDB file
class FileManager
{
  String type;
  TypeManager typeManager;

  String d_filename;

  Structure structure;

  FileManager(String type)
  {
    if(type.equalsIgnoreCase("RNA")) this.type = "RNA";
    else this.type = "PROTEIN";

    typeManager = new TypeManager();
  }

  FileManager(String d_filename, Structure structure)
  {
    this.d_filename = d_filename;
    this.structure = structure;
  }

  //read the PDB file and return the hash table (key = chain ID) Chain
  Hashtable getPDB(String d_filename)
  {
    Hashtable chain = new Hashtable();
    // True while ATOM lines are being collected; it starts true so that a file without MODEL lines
    // is read in full.
    boolean modelFlag = true;
 
    try
    {
      ////////////////////////////////////////////////////////////////
      // takes care of NMR structures the first member in the file will be read
      {
        FileReader fr = new FileReader(d_filename);
        BufferedReader br = new BufferedReader(fr);

        String str;

        while((str = br.readLine()) != null)
        {
          if(str.startsWith("MODEL"))
          {
            modelFlag = false;
            break;
          }
        }
        br.close();
      }
      ////////////////////////////////////////////////////////////////

      FileReader fr = new FileReader(d_filename);
      BufferedReader br = new BufferedReader(fr);

      String str;
      // Six characters long, so it never equals the five-character residue IDs it is compared
      // with, and the first accepted ATOM line always starts a new residue.
      String previous_residueID_with_chain = "second";
      String residue_type = null;
      String atomname = null;
      String atomType = null;

      Chaine c = null;
      Molecule molecule = new Molecule();

      while((str = br.readLine()) != null)
      {
        if(!modelFlag && str.startsWith("MODEL"))
        {
          String number = "";

          StringTokenizer model = new StringTokenizer(str, " ");
          while(model.hasMoreTokens()) number = model.nextToken();

          // The model number is the last space-separated token, so "MODEL        1" gives "1";
          // only that model turns collection on, and if no MODEL line ends in 1, no atoms are
          // read.
          if(number.equals("1")) modelFlag = true;
        }
        // Stops at the end of the collected model, so later models are never read; an ENDMDL met
        // before MODEL 1 is ignored because modelFlag is still false then.
        if(modelFlag && str.startsWith("ENDMDL")) break;


        if(str.startsWith("ATOM") && modelFlag)
        {
          // Fixed columns: residue name at indices 17-19, chain at 21, residue number at 22-25,
          // atom name at 13-15 and x, y, z in 8-character fields from 30. A line too short for
          // these throws and ends the read.
          residue_type = str.substring(17, 20);

          //check if a residue is RNA or protein
          if(typeManager.typeChecker(residue_type, type))
          {
            //read chain and the position of a residue
            String chainID = str.substring(21, 22);
            String residueID = str.substring(21, 26);

            //create a new chain
            if(!chain.containsKey(chainID))
            {
              chain.put(chainID, new Chaine());
              c = (Chaine)chain.get(chainID);
            }

            //create a new residue
            if(!previous_residueID_with_chain.equals(residueID))
            {
              // The number starts at the first digit among indices 1-4: for "A  12", a=1 and a=2
              // are spaces and a=3 gives "12". If no digit is found, position stays null and null
              // is stored.
              Molecule tmp = new Molecule();
              String position = null;

              for(int a=1; a<5; a++)
              {
                char position_c = residueID.charAt(a);

                if(Character.isDigit(position_c))
                {
                  position = residueID.substring(a, 5);
                  break;
                }
              }

              c.residues.addElement(position);
              c.residue_type.addElement(residue_type);
              c.molecules.addElement(tmp);

              molecule = (Molecule)c.molecules.lastElement();
              previous_residueID_with_chain = residueID;
            }

            atomname = str.substring(13, 16);
            // Any result other than base or backbone skips the atom, though its residue was
            // already recorded above.
            atomType = typeManager.BsOrBb(atomname, type);

            //if a atom is on a base
            if(atomType.equals("base"))
            {
              // Every base atom goes into the bs_ lists; it may also be copied to the donor or the
              // acceptor lists and to the hexagon lists, so one atom can appear in up to three
              // list sets.
              molecule.bs_atom.addElement(atomname);
              molecule.bs_x.addElement(new Float(str.substring(30, 38)));
              molecule.bs_y.addElement(new Float(str.substring(38, 46)));
              molecule.bs_z.addElement(new Float(str.substring(46, 54)));

              String da = typeManager.DorA(residue_type, atomname);

              if(da.equals("Donor"))
              {
                molecule.bsDonorAtom.addElement(atomname);
                molecule.bsDonorAtom_x.addElement(new Float(str.substring(30, 38)));
                molecule.bsDonorAtom_y.addElement(new Float(str.substring(38, 46)));
                molecule.bsDonorAtom_z.addElement(new Float(str.substring(46, 54)));
              }
              else if(da.equals("Acceptor"))
              {
                molecule.bsAcceptorAtom.addElement(atomname);
                molecule.bsAcceptorAtom_x.addElement(new Float(str.substring(30, 38)));
                molecule.bsAcceptorAtom_y.addElement(new Float(str.substring(38, 46)));
                molecule.bsAcceptorAtom_z.addElement(new Float(str.substring(46, 54)));
              }

              if(typeManager.hexagon(atomname))
              {
                molecule.hexagonAtom.addElement(atomname);
                molecule.hexagonAtom_x.addElement(new Float(str.substring(30, 38)));
                molecule.hexagonAtom_y.addElement(new Float(str.substring(38, 46)));
                molecule.hexagonAtom_z.addElement(new Float(str.substring(46, 54)));
              }
            }

            //if a atom is on a backbone
            else if(atomType.equals("backbone"))
            {
              boolean hbondable = typeManager.BbHbond(atomname);

              // Every backbone atom goes into the entire_bb_ lists; only those BbHbond accepts are
              // copied to the bb_ lists as well, so those are a subset in the same order.
              molecule.entire_bb_atom.addElement(atomname);
              molecule.entire_bb_x.addElement(new Float(str.substring(30, 38)));
              molecule.entire_bb_y.addElement(new Float(str.substring(38, 46)));
              molecule.entire_bb_z.addElement(new Float(str.substring(46, 54)));

              if(hbondable)
              {
                molecule.bb_atom.addElement(atomname);
                molecule.bb_x.addElement(new Float(str.substring(30, 38)));
                molecule.bb_y.addElement(new Float(str.substring(38, 46)));
                molecule.bb_z.addElement(new Float(str.substring(46, 54)));
              }
            }
          }
        }
      }
      br.close();

    }
    catch(Exception e)
    {
      // A missing file, a bad coordinate or a short line ends reading here; the chains gathered so
      // far are still returned.
      e.printStackTrace();
    }

    return chain;
  }

  //write the final output file
  void saveRiboseZipperResult()
  {
    try
    {
			//-----------------------------------------------------------------------------
      //Ribose Zipper interactions
      String outputFile_RiboseZipper1
        = new StringBuffer(d_filename.substring(0, d_filename.lastIndexOf(".")))
        .append("_RiboseZipper.txt").toString();
      // The names replace everything from the last dot of d_filename: "1abc.pdb" gives
      // "1abc_RiboseZipper.txt", "1abc_RZwithBP.pml" and "1abc_RZ.pml". A name with no dot makes
      // substring throw, so no file is written.
      FileWriter fw_RiboseZipper1 = new FileWriter(outputFile_RiboseZipper1);
      BufferedWriter bw_RiboseZipper1 = new BufferedWriter(fw_RiboseZipper1);


      RiboseZipper ribosezipper = new RiboseZipper(structure);
      ribosezipper.saveResult(bw_RiboseZipper1);

      // Closing flushes the BufferedWriter; buffered text reaches the file only after a flush.
      bw_RiboseZipper1.close();
      //-----------------------------------------------------------------------------

      //-----------------------------------------------------------------------------
      //for PyMol
      String outfile2
        = new StringBuffer(d_filename.substring(0, d_filename.lastIndexOf(".")))
        .append("_RZwithBP.pml").toString();

      FileWriter fw_Ribosezipper2 = new FileWriter(outfile2);
      BufferedWriter bw_Ribosezipper2 = new BufferedWriter(fw_Ribosezipper2);

      ribosezipper.makePyMolScript(bw_Ribosezipper2);

      bw_Ribosezipper2.close();
      //-----------------------------------------------------------------------------

      //-----------------------------------------------------------------------------
      //for PyMol without base-pairing interactions
      String outfile3
        = new StringBuffer(d_filename.substring(0, d_filename.lastIndexOf(".")))
        .append("_RZ.pml").toString();

      FileWriter fw_Ribosezipper3 = new FileWriter(outfile3);
      BufferedWriter bw_Ribosezipper3 = new BufferedWriter(fw_Ribosezipper3);

      ribosezipper.makeRZonlyPyMolScript(bw_Ribosezipper3);

      bw_Ribosezipper3.close();
      //-----------------------------------------------------------------------------
    }
    catch(Exception e)
    {
      // A failure part way keeps the files already written, and the later ones are not created.
      e.printStackTrace();
    }
  }

}
