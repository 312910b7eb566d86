/*
 * Static helpers wrap Swing's JOptionPane input dialogs so callers always get a String: cancelling
 * or closing a dialog yields an empty string instead of null. Each call blocks until the user
 * answers.
 */
import javax.swing.JOptionPane;

public class My_Dialog extends JOptionPane {

    public static String showInputDialog(String message) {
        String input = JOptionPane.showInputDialog(message);
        
        if (input == null) 
            input = "";
        
        return input;
    }
    
    /**
     * The prompt is built from both names, e.g. "A" and "B" give "Merging company A with B."
     * followed by the request on a second line.
     */
    public static String askForName(String firstCompany, String secondCompany) {
        String name = JOptionPane.showInputDialog("Merging company " 
                                                + firstCompany + " with " + secondCompany + ".\n" 
                                                + "Enter name for new company:");
        if (name == null) {
            name = "";
        }
            
        return name;
    }

    public static String askForName(String message) {
        String name = JOptionPane.showInputDialog(message);
        
        if (name == null) {
            name = "";
        }
        
        return name;
    }
    
    public static String chooseLocation(String firstCompany, String secondCompany){ 
        Object[] aValues = { firstCompany, secondCompany };  
        // The first company is preselected, so pressing OK unchanged returns it.
        Object defaultValue = aValues[0];  
        Object response = JOptionPane.showInputDialog(null, "Choose location for merged company:",                                         "Input",                                         JOptionPane.INFORMATION_MESSAGE,                                         null,                                         aValues, defaultValue);  
        String answer = ""; 
        // A null response means the dialog was cancelled; the cast holds because every option is a
        // String.
        if (response != null) {  
            answer = (String)response;        
        }  
        return answer;  
    }
    
    public static void main(String[] args){
        String name = "My_Dialog";
        try {
            // Looks the class up by name through reflection, printing its name or the exception
            // message.
            String st = Class.forName(name).getName();
            System.out.println("Class name:  " + st);
        }
        catch (ClassNotFoundException cnf) {
            System.out.println(cnf.getMessage());
        }
    }
    
}
