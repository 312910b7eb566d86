/**
 * An example caller of DataHandler and My_Dialog; README.md tells how to run it.
 */
public class Example {
    public static void main(String[] args) {
        // The first use of DataHandler asks for the data source: "Data File" and example/wind-sun.txt,
        // or "Randomly".
        for (int i = 0; i < 5; i ++) {
            boolean hasWind = DataHandler.hasWind();
            int wind = DataHandler.getWind();
            boolean hasSun = DataHandler.hasSun();
            int sun = DataHandler.getSun();
            System.out.println("hasWind " + hasWind + ", wind " + wind + "; hasSun " + hasSun + ", sun " + sun);
        }
        System.out.println("refresh: " + DataHandler.refresh());
        System.out.println("wind " + DataHandler.getWind() + ", sun " + DataHandler.getSun());
        DataHandler.reinitWind();
        DataHandler.reinitSun();
        System.out.println("after reinitWind/reinitSun: wind " + DataHandler.getWind() + ", sun " + DataHandler.getSun());

        String first = "Acme";
        String second = "Globex";
        System.out.println("merged name: " + My_Dialog.askForName(first, second));
        System.out.println("location: " + My_Dialog.chooseLocation(first, second));
        System.out.println("your name: " + My_Dialog.askForName("Who merged them?"));
    }
}
