/*
 * Asks the user for text and falls back to the working directory when the dialog is cancelled or
 * left empty.
 */
import javax.swing.JOptionPane;

public class MyDialog extends JOptionPane{

    public static String showInputDialog(String s){
    String str = JOptionPane.showInputDialog(s);
    if ((str == null) || (str.equals(""))) {
        str = System.getProperty("user.dir");
        return str;
    }
        return str;
    }
}
