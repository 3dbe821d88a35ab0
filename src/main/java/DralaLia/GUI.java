/*
 * Builds the AWT window in which the user chooses an input file and edits five numeric criteria,
 * each shown as a Label next to a TextField. The Load button and the path field are handled here
 * and set fullpath. The RUN button reports straight to the Manager passed in, so this class never
 * handles it. Each criterion field accepts an entry on Enter only if it passes the number check,
 * and then updates both its String field and its Label. Closing the window disposes it and exits
 * the program.
 */
package DralaLia;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class GUI extends Frame implements ActionListener
{
  /**
   * Receives the RUN button's events; nothing in this class calls it.
   */
  Manager manager;

  String fullpath;

  String type;
  String directory;
  String filename;

  Panel p;

  Panel BaBaPanel;
  Panel BaBaPanelSub1;
  Panel BaBaPanelSub2;
  Panel BaBaPanelSub3;

  Panel BaBbPanel;

  Panel BbBbPanel;

  Panel SkipPanel;

  Panel stackedPanel;
  Panel stackedPanelSub1;
  Panel stackedPanelSub2;

  Button l, r;

  TextField tf;

  TextField BasePairDisTf;
  TextField BasePairAngleTf;
  TextField BaseContDisTf;

  TextField BaBbTf;

  TextField BbBbTf;

  TextField SkipTf;

  Label status;
  Checkbox rna;

  //////////////////////////////////////////////////////////////////////////////
  //variables for input
  //the values displayed on the UI
  //////////////////////////////////////////////////////////////////////////////

  //basepairs
  String BasePairDisLabel;
  /**
   * These Strings hold the criteria in force as text. They change only when an entry passes the
   * check in actionPerformed, so each always holds text that Float.valueOf accepts.
   */
  String BasePairAngleLabel;
  String BaseContDisLabel;

  String BaBbDisLabel;
  String BbBbDisLabel;

  ///////////////////////////////////////////////////////////////////////////////
  //Labels
  ///////////////////////////////////////////////////////////////////////////////
  Label BasePairDisNotice;
  Label BasePairAngleNotice;

  Label BasePairDis;
  Label BasePairAngle;

  Label BaseContDisNotice;
  Label BaseContDis;

  Label BaBbNotice;
  Label BaBbDis;

  Label BbBbNotice;
  Label BbBbDis;

  Panel selectPanel;

  //basepair panel options
  boolean RunBaBa;
  boolean RunBaBb;
  boolean RunBbBb;

  GUI(Manager m)
  {
    manager = m;

    fullpath = "";
    type = "RNA";

    // Four rows, filled in the order added at the end: file controls, the three base-base
    // criteria, base-backbone and backbone-backbone.
    setLayout(new GridLayout(4, 1));

    p = new Panel();
    p.setLayout(new FlowLayout(FlowLayout.CENTER));
    l = new Button("Load");
    r = new Button("RUN");
    status = new Label("");
    // The trailing spaces give the label a wider preferred size when pack lays out the window.
    status.setText("status                ");

    l.addActionListener(this);
    // RUN is registered with the Manager rather than with this class, so actionPerformed never
    // sees it.
    r.addActionListener(m);

    p.add(l);
    p.add(r);

    tf = new TextField(40);
    // Pressing Enter in tf takes its text as the path, so a path can be typed in as well as chosen
    // with Load.
    tf.addActionListener(this);
    p.add(tf);
    p.add(status);

    ///////////////////////////////////////////////////////////////////////////////
    //analysis options
    ///////////////////////////////////////////////////////////////////////////////
    selectPanel = new Panel();
    selectPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

    RunBaBa = true;
    RunBaBb = true;
    RunBbBb = true;

    ///////////////////////////////////////////////////////////////////////////////
    //Input for BaBa interaction criteria
    //Sub panels
    ///////////////////////////////////////////////////////////////////////////////
    BaBaPanel = new Panel();
    BaBaPanelSub1 = new Panel();
    BaBaPanelSub2 = new Panel();
    BaBaPanelSub3 = new Panel();

    BaBaPanel.setLayout(new GridLayout(1, 3));
    BaBaPanelSub1.setLayout(new FlowLayout());
    BaBaPanelSub2.setLayout(new FlowLayout());
    BaBaPanelSub3.setLayout(new FlowLayout());

    ///////////////////////////////////////////////////////////////////////////////
    //Basepair distance
    //By default, 3.6 Angstrom is used
    ///////////////////////////////////////////////////////////////////////////////
    BasePairDisLabel = "3.6";
    BasePairAngleLabel = "38.0";
    BaseContDisLabel = "3.6";

    BasePairDisNotice = new Label("Basepair Distance (angstrom)");
    // The Label shows the value in force; the TextField beside it only takes a new entry, applied
    // when Enter is pressed.
    BasePairDis = new Label(BasePairDisLabel);

    BasePairDisTf = new TextField(5);
    BasePairDisTf.addActionListener(this);

    BaBaPanelSub1.add(BasePairDisNotice);
    BaBaPanelSub1.add(BasePairDis);
    BaBaPanelSub1.add(BasePairDisTf);

    BaBaPanel.add(BaBaPanelSub1);

    ///////////////////////////////////////////////////////////////////////////////
    //Basepair angle
    //By default, 38.0 is used
    ///////////////////////////////////////////////////////////////////////////////
    BasePairAngleNotice = new Label("Basepair Angle (0.0-90.0)");
    BasePairAngle = new Label(BasePairAngleLabel);

    BasePairAngleTf = new TextField(5);
    BasePairAngleTf.addActionListener(this);

    BaBaPanelSub2.add(BasePairAngleNotice);
    BaBaPanelSub2.add(BasePairAngle);
    BaBaPanelSub2.add(BasePairAngleTf);

    BaBaPanel.add(BaBaPanelSub2);

    ///////////////////////////////////////////////////////////////////////////////
    //Base contact distance
    ///////////////////////////////////////////////////////////////////////////////
    BaseContDisNotice = new Label("Base Contact Distance (angstrom)");
    BaseContDis = new Label(BaseContDisLabel);

    BaseContDisTf = new TextField(5);
    BaseContDisTf.addActionListener(this);

    BaBaPanelSub3.add(BaseContDisNotice);
    BaBaPanelSub3.add(BaseContDis);
    BaBaPanelSub3.add(BaseContDisTf);

    BaBaPanel.add(BaBaPanelSub3);

    ///////////////////////////////////////////////////////////////////////////////
    //Base-Backbone distance
    ///////////////////////////////////////////////////////////////////////////////
    BaBbPanel = new Panel();
    BaBbPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

    BaBbDisLabel = "3.6";

    BaBbNotice = new Label("Max Base-Backbone Distance (angstrom)");
    BaBbDis = new Label(BaBbDisLabel);

    BaBbTf = new TextField(5);
    BaBbTf.addActionListener(this);

    BaBbPanel.add(BaBbNotice);
    BaBbPanel.add(BaBbDis);
    BaBbPanel.add(BaBbTf);

    ///////////////////////////////////////////////////////////////////////////////
    //Backbone-Backbone distance
    ///////////////////////////////////////////////////////////////////////////////
    BbBbPanel = new Panel();
    BbBbPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

    BbBbDisLabel = "3.6";

    BbBbNotice = new Label("Max Backbone-Backbone Distance (angstrom)");
    BbBbDis = new Label(BbBbDisLabel);

    BbBbTf = new TextField(5);
    BbBbTf.addActionListener(this);

    BbBbPanel.add(BbBbNotice);
    BbBbPanel.add(BbBbDis);
    BbBbPanel.add(BbBbTf);

    add(p);
    add(BaBaPanel);
    add(BaBbPanel);
    add(BbBbPanel);
    // Sizes the frame to its rows; this constructor does not make it visible.
    pack();

    addWindowListener(new WindowAdapter()
                      {
                        // Ends the whole program through System.exit, not just this frame.
                        public void windowClosing(WindowEvent e){dispose();System.exit(0);}
                      });

  }

  /**
   * Leaves 35 pixels at the top, 10 at each side and 2 at the bottom between the frame edge and
   * its rows.
   */
  public Insets getInsets(){return new Insets(35, 10, 2, 10);}


  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == l)
    {
				FileDialog fl = new FileDialog(this, "File Dialog", FileDialog.LOAD);

      // A LOAD FileDialog is modal, so show returns only after the user picks a file or cancels.
      fl.show();
      directory = fl.getDirectory();
      filename = fl.getFile();

      //no file chosen when the dialog is cancelled
      if(filename != null)
      {
        // Directory and name are joined with no separator added between them.
        fullpath = new StringBuffer().append(directory).append(filename).toString();
        tf.setText(fullpath);
      }
    }
    else if(e.getSource() == tf)
    {
      // A TextField's action command is its text, so the typed path is taken as it is, without
      // checking that the file exists.
      fullpath = e.getActionCommand();

      if(fullpath != null) tf.setText(fullpath);
    }
    else if(e.getSource() == BasePairDisTf)
    {
      //check if it is a number
      String dis = e.getActionCommand(); //action command is typed text
      // Letters and anything Float.valueOf cannot read are rejected: "3.6" passes, while "1e2",
      // "3,6", "-" and an empty entry fail.
      boolean isNumber = true;

      StringBuffer check = new StringBuffer(dis);
      for(int i=0; i<check.length(); i++)
      {
        // The letter scan also rejects text that Float.valueOf would read, such as "NaN",
        // "Infinity" or "3.6f"; a negative entry such as "-3.6" passes both checks.
        if(Character.isLetter(check.charAt(i))) isNumber = false;
      }
      try{ Float.valueOf(dis); }catch(NumberFormatException ex){ isNumber = false; }

      // A rejected entry leaves the String and the Label as they were, and the rejected text stays
      // in the field.
      if(isNumber)
      {
        BasePairDisLabel = dis;
        BasePairDis.setText(BasePairDisLabel);
      }
    }
    else if(e.getSource() == BasePairAngleTf)
    {
      String angle = e.getActionCommand();
      // Same check; the 0.0-90.0 range shown on the label is not checked here.
      boolean isNumber = true;

      StringBuffer check = new StringBuffer(angle);
      for(int i=0; i<check.length(); i++)
      {
        if(Character.isLetter(check.charAt(i))) isNumber = false;
      }
      try{ Float.valueOf(angle); }catch(NumberFormatException ex){ isNumber = false; }

      if(isNumber)
      {
        BasePairAngleLabel = angle;
        BasePairAngle.setText(BasePairAngleLabel);
      }
    }
    else if(e.getSource() == BaseContDisTf)
    {
      // Same two checks as the base pair distance, applied to the base contact distance.
      String dis = e.getActionCommand(); //action command is typed text
      boolean isNumber = true;

      StringBuffer check = new StringBuffer(dis);
      for(int i=0; i<check.length(); i++)
      {
        if(Character.isLetter(check.charAt(i))) isNumber = false;
      }
      try{ Float.valueOf(dis); }catch(NumberFormatException ex){ isNumber = false; }

      if(isNumber)
      {
        BaseContDisLabel = dis;
        BaseContDis.setText(BaseContDisLabel);
      }
    }
    else if(e.getSource() == BaBbTf)
    {
      String dis = e.getActionCommand(); //action command is typed text
      // Same check as the base pair distance; an accepted value replaces the displayed
      // maximum.
      boolean isNumber = true;

      StringBuffer check = new StringBuffer(dis);
      for(int i=0; i<check.length(); i++)
      {
        if(Character.isLetter(check.charAt(i))) isNumber = false;
      }
      try{ Float.valueOf(dis); }catch(NumberFormatException ex){ isNumber = false; }

      if(isNumber)
      {
        BaBbDisLabel = dis;
        BaBbDis.setText(BaBbDisLabel);
      }
    }
    else if(e.getSource() == BbBbTf)
    {
      String dis = e.getActionCommand(); //action command is typed text
      // Same check; an accepted value replaces the displayed backbone-backbone
      // maximum.
      boolean isNumber = true;

      StringBuffer check = new StringBuffer(dis);
      for(int i=0; i<check.length(); i++)
      {
        if(Character.isLetter(check.charAt(i))) isNumber = false;
      }
      try{ Float.valueOf(dis); }catch(NumberFormatException ex){ isNumber = false; }

      if(isNumber)
      {
        BbBbDisLabel = dis;
        BbBbDis.setText(BbBbDisLabel);
      }
    }
  }
}
