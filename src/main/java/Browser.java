/*
 * Opens a window at a fixed place and size that shows one HtmlPane. setPage passes the address to
 * that pane, then makes the window visible again.
 */
import java.io.IOException;

import javax.swing.JFrame;

public class Browser extends JFrame {
    HtmlPane html = new HtmlPane();
    /**
     * HtmlPane also reads these as its preferred size.
     */
    public static int WIDTH = 350;
    public static int HEIGHT = 400;    
    
    public Browser() {
        super("Demo Browser");
        getContentPane().add(html);
        setLocation(50, 50);
        setSize(WIDTH, HEIGHT);
        setVisible(true);
    }
    
    public void setPage(String pg) throws IOException {
        html.setPage(pg);
        setVisible(true);
    }
    
    public String toString() {
        return html.toString();
    }
}
