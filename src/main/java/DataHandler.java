/*
 * Supplies wind and sun integer values to callers, either read from a text file chosen at class
 * load or drawn from a random generator. The first use of the class computes the static field
 * randomly through getDataFile, which shows a choice dialog and a file chooser and parses the
 * chosen file into the wind and sun lists. Callers pair hasWind with getWind and hasSun with
 * getSun. Each list has its own read index and a flag marking that it ran out, so the next get
 * wraps to the start. refresh rereads the file and resets both streams, while reinitWind and
 * reinitSun reset one stream each.
 */
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Scanner;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public final class DataHandler {
    final static int MIN_WIND = 0;
    final static int MAX_WIND = 300;
    final static int MIN_SUN = 0;
    final static int MAX_SUN = 50;

    final static List<Integer> wind = new ArrayList<>();
    final static List<Integer> sun = new ArrayList<>();
    /**
     * Index of the next value to hand out; rewind and resun are set by hasWind and hasSun when
     * their index reaches the list size.
     */
    static int windIndex = 0;
    static int sunIndex = 0;
    final static Random random = new Random();
    static boolean resun = false;
    static boolean rewind = false;
    static String dataFile = "";
    /**
     * Static fields initialize in textual order, so dataFile must be declared above this line;
     * otherwise its "" initializer would run after the dialog and erase the chosen path.
     */
    static boolean randomly = !getDataFile();

    public static int refresh(){
        windIndex = 0;
        sunIndex = 0;
        resun = false;
        rewind = false;
        // An empty dataFile means no file was chosen, so the lists stay as they are and -1 is
        // returned. The lists are cleared first because readFile only appends.
        if(!dataFile.isEmpty()){
            wind.clear();
            sun.clear();
            readFile();
            return 0;
        }
        return -1;
    }

    static boolean getDataFile() {
        System.out.println("DataHandler.getDataFile ...");
        boolean useData = false;
        if (getFileDialog()) {
            useData = readFile();
        }
        System.out.println("\nWind / Sun  randomly: " + !useData);
        showData();
        return useData;
    }

    private static boolean readFile() {
        boolean res = false;
        try {
            Scanner data = new Scanner(new FileReader(dataFile));
            if (data != null) {
                // res is true if the file holds any token at all, whether or not any value is
                // parsed.
                res = data.hasNext();
                // A "Wind" or "Sun" label followed by an integer appends that integer. A label
                // followed by a non-integer adds nothing, and that token is then read as the next
                // label. For example, "Wind 12 Sun 3 Wind x" gives wind [12] and sun [3].
                while (data.hasNext()) {
                    String str = data.next();
                    if ("Wind".equals(str)) {
                        if (data.hasNextInt()) {
                            wind.add(data.nextInt());
                        }
                    } else {
                        if ("Sun".equals(str)) {
                            if (data.hasNextInt()) {
                                sun.add(data.nextInt());
                            }
                        }
                    }
                }
                data.close();
            }
        } catch (IOException ex) {
        }
        return res;
    }

    static void showData() {
        for (int n = 0; n < wind.size(); ++n) {
            System.out.println((n + 1) + ". Wind: " + wind.get(n));
        }
        System.out.println();
        for (int n = 0; n < sun.size(); ++n) {
            System.out.println((n + 1) + ". Sun: " + sun.get(n));
        }
    }

    public static boolean hasWind() {
        if (randomly) {
            return true;
        }
        // Exhaustion is recorded as a side effect, and getWind relies on it to wrap on its next
        // call.
        if (wind.size() > windIndex) {
            return true;
        }
        rewind = true;
        return false;
    }

    public static boolean hasSun() {
        if (randomly) {
            return true;
        }
        if (sun.size() > sunIndex) {
            return true;
        }
        resun = true;
        return false;
    }

    public static int getWind() {
        if (randomly) {
            return getWindRandomly();
        }
        // Wraps to the first value and goes on from there. With an empty list this returns 0
        // and sets rewind again.
        if (rewind) {
            windIndex = 0;
            rewind = false;
            return (hasWind() ? wind.get(windIndex++) : 0);
        }
        System.out.println(windIndex + ". Wind ");
        // With wind [5, 7], successive calls return 5, 7, then 0 (hasWind sets rewind), then 5
        // again after the wrap.
        return (hasWind() ? wind.get(windIndex++) : 0);
    }

    public static int getSun() {
        if (randomly) {
            return getSunRandomly();
        }
        // Wraps to the first value and goes on from there. With an empty list this returns 0
        // and sets resun again.
        if (resun) {
            sunIndex = 0;
            resun = false;
            return (hasSun() ? sun.get(sunIndex++) : 0);
        }
        System.out.println(sunIndex + ". Sun ");
        return (hasSun() ? sun.get(sunIndex++) : 0);
    }

    private static int getWindRandomly() {
        // nextInt excludes its bound, so random wind runs from 0 to 299 and random sun from 0 to
        // 49.
        return random.nextInt(MAX_WIND);
    }

    private static int getSunRandomly() {
        return random.nextInt(MAX_SUN);
    }

    public static int reinitWind() {
        windIndex = 0;
        rewind = false;
        return 0;
    }

    public static int reinitSun() {
        sunIndex = 0;
        resun = false;
        return 0;
    }

    private static boolean getFileDialog() {
        boolean flag = false;
        Object[] options = {"Data File",
            "Randomly"};
        // The dialog returns the index of the pressed button, or -1 if it is closed, so only "Data
        // File" opens the chooser.
        int answer = JOptionPane.showOptionDialog(null,
                "\nChoose <Data File> if you want "
                + "to load a data file"
                + "\n\t or\n"
                + "choose <Randomly> if the data "
                + "should be generated.\n\n",
                "     " + "Please do your choice",
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.WARNING_MESSAGE,
                null, // no custom Icon
                options, // the titles of buttons
                options[0]); // default button title
        if (answer == 0) { // "Data File" pressed
            JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));
            // The chooser's return value is not checked; only a non-null selected file sets
            // dataFile and the flag.
            chooser.showOpenDialog(null);
            File file = chooser.getSelectedFile();
            if (file != null) {
                dataFile = file.getPath();
                System.out.println("Loaded data file:\n" + dataFile);
                flag = true;
            }
        }
        return flag;
    }

    public static void main(String[] args) {
    }

    public void dispose() {
        System.out.println("Dispose...");
    }

    @Override
    protected void finalize() {
        System.out.println("finalize...");
    }
}
