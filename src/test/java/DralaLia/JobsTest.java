/*
 * Drives the whole job through the window, with each test building a fresh Manager and its GUI.
 * Each test fills text fields and presses RUN by dispatching ActionEvents to those components,
 * then checks the labels, the static Property thresholds, the status text and the files written
 * next to the input. Sample PDB files are copied from the test classpath into a temporary folder
 * for each test. Outputs therefore land in that folder and vanish with it. The window made in
 * start is disposed in close.
 */
package DralaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the window as a user does: a real Manager opens its GUI, text fields get Enter and the
 * RUN button fires, each through the listener it is registered with.
 */
public class JobsTest{

  /**
   * JUnit creates this folder before each test and deletes it afterwards, together with any
   * reports written beside the copied inputs.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  Manager manager;

  @Before
  public void start(){
    // Every helper reads manager.gui, so the GUI is made here, before any test body runs.
    manager = new Manager();
    manager.makeGui();
  }

  @After
  public void close(){
    // Frees the native window, so windows from earlier tests do not pile up.
    manager.gui.dispose();
  }

  void type(TextField field, String text){
    // The event carries the field text as its command, as pressing Enter does, and dispatchEvent
    // hands it to the listeners registered on that field.
    field.setText(text);
    field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, field.getText()));
  }

  void run(String path){
    // The path is typed first, so the GUI holds it in fullpath before RUN fires;
    // typedPathBecomesFullpath checks that hand-over.
    type(manager.gui.tf, path);
    manager.gui.r.dispatchEvent(new ActionEvent(manager.gui.r, ActionEvent.ACTION_PERFORMED, "RUN"));
  }

  /**
   * Copies the classpath resource "/sample" into dir under name; REPLACE_EXISTING lets a test
   * reuse a name, and the test fails here if the resource is missing.
   */
  File copy(String sample, File dir, String name) throws Exception{
    File file = new File(dir, name);
    InputStream in = getClass().getResourceAsStream("/" + sample);
    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    in.close();
    return file;
  }

  String read(File dir, String name) throws Exception{
    return new String(Files.readAllBytes(new File(dir, name).toPath()));
  }

  @Test
  public void startShowsTheWindowWithItsControls(){
    GUI gui = manager.gui;
    assertTrue(gui.isShowing());
    assertEquals("Load", gui.l.getLabel());
    assertEquals("RUN", gui.r.getLabel());
    TextField[] fields = {gui.tf, gui.BasePairDisTf, gui.BasePairAngleTf, gui.BaseContDisTf, gui.BaBbTf, gui.BbBbTf};
    for(int i=0; i<fields.length; i++) assertTrue(fields[i].isShowing());
    assertTrue(gui.status.isShowing());
    // The base contact label starts at 3.6 before anything is typed.
    assertEquals("3.6", gui.BaseContDis.getText());
  }

  @Test
  public void typedPathBecomesFullpath(){
    type(manager.gui.tf, "/data/pdbs/1ffk.pdb");
    assertEquals("/data/pdbs/1ffk.pdb", manager.gui.fullpath);
  }

  @Test
  public void thresholdsTakeNumbersRefuseLettersAndGoToPropertyOnRun() throws Exception{
    GUI gui = manager.gui;
    TextField[] fields = {gui.BasePairDisTf, gui.BasePairAngleTf, gui.BaseContDisTf, gui.BaBbTf, gui.BbBbTf};
    java.awt.Label[] shown = {gui.BasePairDis, gui.BasePairAngle, gui.BaseContDis, gui.BaBbDis, gui.BbBbDis};
    String[] values = {"3.1", "41.0", "3.3", "3.4", "3.5"};
    for(int i=0; i<fields.length; i++){
      String old = shown[i].getText();
      // A letter suffix, an empty field, a lone minus and a comma decimal must each leave the
      // shown value unchanged.
      String[] refused = {"4a", "", "-", "3,6"};
      for(int j=0; j<refused.length; j++){
        type(fields[i], refused[j]);
        assertEquals(old, shown[i].getText());
      }
      type(fields[i], values[i]);
      assertEquals(values[i], shown[i].getText());
    }
    // The thresholds are only checked in Property after a run. Property fields are static, so
    // these values stay set after this test ends.
    run(copy("plain.pdb", tmp.getRoot(), "plain.pdb").getPath());
    assertEquals(3.1f, Property.basePairDist, 0f);
    assertEquals(41.0f, Property.basePairAngle, 0f);
    assertEquals(3.3f, Property.baseContact, 0f);
    assertEquals(3.4f, Property.maxBaBb, 0f);
    assertEquals(3.5f, Property.maxBbBb, 0f);
  }

  @Test
  public void runOnOneFileWritesTheZipperReportAndScripts() throws Exception{
    File dir = tmp.getRoot();
    // zipper.pdb holds a zipper inside chain A and another between chains A and B, giving one
    // report and two PyMOL scripts named from the stem "zipper".
    run(copy("zipper.pdb", dir, "zipper.pdb").getPath());
    assertEquals("Job Finished", manager.gui.status.getText());
    String report = read(dir, "zipper_RiboseZipper.txt");
    assertTrue(report.contains("Chain ID: A\nCanonical Ribose Zipper\n1)\n  G   1-  U   6 O2*-O2* 3.0000\n"));
    assertTrue(report.contains("WC pair Info\n  G   1:   C   3\n  A   2: \n  U   6: \n  C   5:   G   4\n"));
    assertTrue(report.contains("Chains ID: A~B\nCanonical Ribose Zipper\n1)\nA~B   G  11-  U  23 O2*-O2* 3.0000\n"));
    assertTrue(report.contains("WC pair Info\n  G  11:   C  13\n  A  12: \n  U  23: \n  C  22:   G  21\n"));
    String rz = read(dir, "zipper_RZ.pml");
    assertTrue(rz.contains("select A_1RZ=(c; a & i;   1 | c; a & i;   2 | c; a & i;   6 | c; a & i;   5)\n"));
    assertTrue(rz.contains("select AB_1RZ=(c; a & i;  11 | c; a & i;  12 | c; b & i;  23 | c; b & i;  22)\n"));
    String bp = read(dir, "zipper_RZwithBP.pml");
    // The withBP selection adds the Watson-Crick partners from the pair info: G1 pairs with C3 and
    // C5 with G4, so residues 3 and 4 follow the four zipper residues.
    assertTrue(bp.contains("select A_1RZ_withBP=(c; a & i;   1 | c; a & i;   2 | c; a & i;   6 | c; a & i;   5 | c; a & i;   3 | c; a & i;   4)\n"));
    assertTrue(bp.contains("select AB_1RZ_withBP=(c; a & i;  11 | c; a & i;  12 | c; b & i;  23 | c; b & i;  22 | c; a & i;  13 | c; b & i;  21)\n"));
  }

  @Test
  public void runOnNmrFileReadsTheFirstModelOnly() throws Exception{
    File dir = tmp.getRoot();
    run(copy("nmr.pdb", dir, "nmr.pdb").getPath());
    String report = read(dir, "nmr_RiboseZipper.txt");
    // Only the first model is read, so nothing from chain B, and no A~B pair, reaches the report.
    assertTrue(report.contains("Chain ID: A\nCanonical Ribose Zipper\n"));
    assertFalse(report.contains("Chain ID: B"));
    assertFalse(report.contains("A~B"));
  }

  @Test
  public void runWithoutZipperWritesNoFile() throws Exception{
    File dir = tmp.getRoot();
    run(copy("plain.pdb", dir, "plain.pdb").getPath());
    assertEquals("Job Finished", manager.gui.status.getText());
    // Only the copied input is left, so no output file was written for a file without a zipper.
    assertEquals(1, dir.list().length);
  }

  @Test
  public void runOnATypedFolderAnalysesItsPdbFilesOnly() throws Exception{
    File dir = tmp.newFolder("pdbs");
    copy("zipper.pdb", dir, "zipper.pdb");
    copy("zipper.pdb", dir, "ZIP2.PDB");
    copy("zipper.pdb", dir, "other.ent");
    copy("plain.pdb", dir, "plain.pdb");
    // The folder path is tried with and without a trailing separator.
    String[] typed = {dir.getPath() + File.separator, dir.getPath()};
    for(int i=0; i<typed.length; i++){
      run(typed[i]);
      assertEquals("Job Finished", manager.gui.status.getText());
      String[] results = {"zipper_RiboseZipper.txt", "zipper_RZwithBP.pml", "zipper_RZ.pml",
                          "ZIP2_RiboseZipper.txt", "ZIP2_RZwithBP.pml", "ZIP2_RZ.pml"};
      // ZIP2.PDB is analysed as well, so the .pdb match ignores case, while other.ent is left out.
      // Each delete must succeed, which proves the file exists and clears the folder for the next
      // pass.
      for(int j=0; j<results.length; j++) assertTrue(new File(dir, results[j]).delete());
      // The four inputs remain, so no other output was written.
      assertEquals(4, dir.list().length);
    }
  }

  @Test
  public void resultsAreNamedFromTheFileNotFromADottedFolder() throws Exception{
    // The folder name contains a dot, yet the stem is still taken from the file name "zipper".
    File dir = tmp.newFolder("data.v2");
    run(copy("zipper.pdb", dir, "zipper.pdb").getPath());
    assertTrue(new File(dir, "zipper_RiboseZipper.txt").exists());
    assertTrue(new File(dir, "zipper_RZwithBP.pml").exists());
    assertTrue(new File(dir, "zipper_RZ.pml").exists());
  }
}
