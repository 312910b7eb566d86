import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * The start of the Demo Browser: asks for a directory, shows it as a tree of Entries and shows
 * the chosen HTML file in the Browser.
 */
public class DemoBrowser implements TreeModel, TreeSelectionListener {
    Entry root;
    Browser browser = new Browser();

    public DemoBrowser(Entry dir) {
        root = dir;
    }

    public Object getRoot() {
        return root;
    }

    // Entry's indices: the directories first, then the files.
    public Object getChild(Object parent, int i) {
        Entry e = (Entry) parent;
        return i < e.getNumberOfDirs() ? e.getDirEntry(i) : e.getFileEntry(i);
    }

    public int getChildCount(Object parent) {
        Entry e = (Entry) parent;
        return e.getNumberOfDirs() + e.getNumberOfFiles();
    }

    public boolean isLeaf(Object node) {
        return !((Entry) node).isDirectory();
    }

    public int getIndexOfChild(Object parent, Object child) {
        for (int i = 0; i < getChildCount(parent); i ++) {
            if (getChild(parent, i).equals(child)) {
                return i;
            }
        }
        return -1;
    }

    // The directory tree is read as it is expanded and never changes.
    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    public void addTreeModelListener(TreeModelListener l) {
    }

    public void removeTreeModelListener(TreeModelListener l) {
    }

    public void valueChanged(TreeSelectionEvent e) {
        TreePath path = e.getNewLeadSelectionPath();
        Entry entry = path == null ? null : (Entry) path.getLastPathComponent();
        if (entry != null && entry.isFile()) {
            try {
                browser.setPage(entry.toURI().toURL().toString());
            }
            catch (IOException ioe) {
                // as HtmlPane's PageLoader: the page that was there stays
                browser.getToolkit().beep();
            }
        }
    }

    public static void main(String args[]) {
        DemoBrowser demo = new DemoBrowser(new Entry(MyDialog.showInputDialog("Directory to browse:")));
        JTree tree = new JTree(demo) {
            public String convertValueToText(Object value, boolean selected, boolean expanded,
                    boolean leaf, int row, boolean hasFocus) {
                return ((Entry) value).getName();
            }
        };
        tree.addTreeSelectionListener(demo);
        JFrame frame = new JFrame(demo.root.getAbsolutePath());
        frame.getContentPane().add(new JScrollPane(tree));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setLocation(50 + Browser.WIDTH, 50);
        frame.setSize(Browser.WIDTH, Browser.HEIGHT);
        frame.setVisible(true);
    }
}
