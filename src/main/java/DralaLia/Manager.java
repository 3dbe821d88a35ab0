/*
 * Drives a run from the window. On the run action it copies the threshold fields from the GUI into
 * the static Property values, works out which .pdb files the path names, and calls fileAnalysis
 * for each one. fileAnalysis parses one file into a Structure and runs the per-chain analyzers on
 * every chain. It then runs the inter-chain analyzers on every unordered chain pair, and finally
 * one structure-wide ribose zipper pass. Results are saved only when riboseZipperHere is true
 * after that pass.
 */
package DralaLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

class Manager implements ActionListener{

    /**
     * Set by makeGui; actionPerformed reads it on every event, so makeGui must be called first, as
     * mainAlg does.
     */
    GUI gui;
    
    boolean RunBaBa,RunBaBb,RunBbBb;
    void makeGui(){
        gui=new GUI(this);
        gui.show();
        gui.setSize(750,300);
    }
    
    public void actionPerformed(ActionEvent ae){

        RunBaBa=gui.RunBaBa;
        RunBaBb=gui.RunBaBb;
        RunBbBb=gui.RunBbBb;
 
        try{
            // Only the r source starts work, and only with a path and at least one flag set; the
            // flags gate the run as a whole, and fileAnalysis does not read them.
            if(ae.getSource()==gui.r && gui.fullpath!=null && (RunBaBa || RunBaBb || RunBbBb)){
                String fullpath=gui.fullpath;
                // Parsing comes before the status text changes, so a non-numeric field throws
                // NumberFormatException into the outer catch and the status keeps its old text.
                // These statics are global and stay set for later runs; stackedDis and
                // stackedAngle are not set here.
                Property.basePairDist=Float.valueOf(gui.BasePairDisLabel).floatValue();
                Property.basePairAngle=Float.valueOf(gui.BasePairAngleLabel).floatValue();
                Property.baseContact=Float.valueOf(gui.BaseContDisLabel).floatValue();
                Property.maxBaBb=Float.valueOf(gui.BaBbDisLabel).floatValue();
                Property.maxBbBb=Float.valueOf(gui.BbBbDisLabel).floatValue();
                 
                gui.status.setText("Now calculating");
                File fl=new File(fullpath);
                // A path that does not exist falls back to scanning gui.directory; a folder typed in
                // the path field is scanned itself. File paths are built by plain concatenation, so
                // the typed folder gets a separator when it lacks one.
                if(!fl.exists()){
                    String dir=gui.directory;
                    File fP=new File(dir);
                    // File.list returns null when the folder is missing or unreadable; the loop
                    // then throws, the outer catch prints the trace, and Job Finished is never
                    // shown.
                    String[] file=fP.list();
                    for(int i=0;i<file.length;i++){
                        String pdbfilename=file[i];
                                if(pdbfilename.endsWith(".pdb") || pdbfilename.endsWith(".PDB")){
                                        System.out.println(pdbfilename);
                                        fileAnalysis(dir+pdbfilename);
                                }
                    }
                }else{
                    if(fl.isFile()){
                        fileAnalysis(fullpath);
                    }else{
                        // An existing path that is neither a file nor a directory analyzes nothing
                        // but still reports Job Finished.
                        if(fl.isDirectory()){
                             String dir=fullpath;
                             if(!dir.endsWith(File.separator)) dir=dir+File.separator;
                             File fP=new File(dir);
                            String[] file=fP.list();
                            for(int i=0;i<file.length;i++){
                                String pdbfilename=file[i];
                                if(pdbfilename.endsWith(".pdb") || pdbfilename.endsWith(".PDB")){
                                    String filename=dir+pdbfilename;
                                    System.out.println(pdbfilename);
                                    fileAnalysis(filename);
                                }
                            }
                        }
                    }
                }
                System.out.println("Job Finished");
                gui.status.setText("Job Finished");
            }
        }catch(Exception ex){ex.printStackTrace();}
    }
    
    
    /**
     * Catches its own exceptions, so one bad file is printed and skipped while the folder loop
     * goes on.
     */
    void fileAnalysis(String filename){
        try{
           FileManager fM;
           Hashtable input;
           Vector cns=new Vector();
           fM=new FileManager(gui.type);
           input=fM.getPDB(filename);
           Analyzer Alg;
           
           BasePairAnalyzer BPA;
           Structure STR=new Structure(input);
           Enumeration enum1=STR.chains.keys();
           while(enum1.hasMoreElements()){
                cns.addElement((String)enum1.nextElement());
           }
           int csize=cns.size();
           for(int i=0;i<csize;i++){
              String cn1=(String)cns.elementAt(i);
              Chaine chn1=(Chaine)STR.chains.get(cn1);
              BPA=new BasePairAnalyzer(chn1,cn1);
              BPA.getInfo();
              Alg=new Analyzer(chn1,cn1);
              Alg.getInfoBaBb();
              Alg.getInfoBbBb();
           }
           if(csize>1){
              // Visits each unordered pair once: chains A, B, C in cns order give A~B, A~C and
              // B~C, so n chains give n(n-1)/2 pairs.
              for(int i=0;i<csize-1;i++){
                  for(int j=i+1;j<csize;j++){
                    String cn1=(String)cns.elementAt(i);
                    String cn2=(String)cns.elementAt(j);
                    Chaine chn1=(Chaine)STR.chains.get(cn1);
                    Chaine chn2=(Chaine)STR.chains.get(cn2);
                    String intercn=cn1+"~"+cn2;
                    STR.interChaines.put(intercn,new InterChaine());
                    InterChaine innerChn=(InterChaine)STR.interChaines.get(intercn);
                    BPA=new BasePairAnalyzer(innerChn,chn1,cn1,chn2,cn2);
                    BPA.getInterInfo();
                    Alg=new Analyzer(innerChn,chn1,cn1,chn2,cn2);
                    Alg.getInterInfoBaBb();
                    Alg.getInterInfoBbBb();
                  }
              }
            }
           Alg=new Analyzer(STR);
           Alg.analyzeRiboseZipper();
           
           if(STR.riboseZipperHere){
              FileManager fm=new FileManager(filename,STR);
              fm.saveRiboseZipperResult();
           }
           STR.clear();
        }catch(Exception ex){ex.printStackTrace();}
    }
}
