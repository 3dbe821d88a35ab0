/*
 * Starts the program by building a Manager and showing its window.
 */
package DralaLia;

public class mainAlg{
    public static void main(String[] args){
        Manager MG=new Manager();
        MG.makeGui();
    }
}
