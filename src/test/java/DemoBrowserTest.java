/*
 * Drives DemoBrowser.main through its directory dialog. It checks the tree model built from
 * Entries and that selecting a page shows it in a Browser. Other tests cover Entry edge cases, the
 * cancelled directory dialog and Entry.main's output.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DemoBrowserTest {
    @TempDir
    Path dir;

    /**
     * Children are cast to File, so this relies on Entry being a File.
     */
    static String name(TreeModel model, Object parent, int i) {
        return ((File) model.getChild(parent, i)).getName();
    }

    @Test
    void startShowsTheChosenDirectoryAndOpensAPage() throws Exception {
        Files.createDirectories(dir.resolve("sub1"));
        Files.createDirectories(dir.resolve("sub2"));
        Files.writeString(dir.resolve("sub1/inner.html"), "<html><body>Inner</body></html>");
        Files.writeString(dir.resolve("one.html"), "<html><body>Hello one</body></html>");
        Files.writeString(dir.resolve("two.htm"), "<html><body>Hello two</body></html>");
        // notes.txt is not an HTML page, so the model is expected to leave it out.
        Files.writeString(dir.resolve("notes.txt"), "not a page");

        // main returns nothing, so the lambda returns null to fit Callable.
        Dialogs.start(() -> { DemoBrowser.main(new String[0]); return null; });
        Dialogs.answer(dir.toString(), "OK");
        // Waits for a showing window that contains a JTree, then takes that tree.
        JTree tree = (JTree) Dialogs.find(Dialogs.showing(w -> Dialogs.find(w, k -> k instanceof JTree) != null),
                k -> k instanceof JTree);
        TreeModel model = tree.getModel();
        Object root = model.getRoot();
        assertEquals(dir.toFile().getAbsoluteFile(), root);
        // Two directories plus two pages make 4.
        assertEquals(4, model.getChildCount(root));
        // Sets are used because the order within each group is not fixed. Directories come at
        // indices 0 and 1, pages at 2 and 3.
        assertEquals(Set.of("sub1", "sub2"), Set.of(name(model, root, 0), name(model, root, 1)));
        assertEquals(Set.of("one.html", "two.htm"), Set.of(name(model, root, 2), name(model, root, 3)));
        Object sub1 = model.getChild(root, name(model, root, 0).equals("sub1") ? 0 : 1);
        assertEquals("inner.html", name(model, sub1, 0));
        assertTrue(model.isLeaf(model.getChild(sub1, 0)) && !model.isLeaf(sub1));

        Object one = model.getChild(root, name(model, root, 2).equals("one.html") ? 2 : 3);
        // Selecting on the event thread fires valueChanged, which loads the page into the browser.
        SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(new TreePath(new Object[] {root, one})));
        Browser browser = (Browser) Dialogs.showing(w -> w instanceof Browser);
        assertTrue(HtmlPaneTest.text(browser).contains("Hello one"));
    }

    @Test
    void entriesOfAFileOrOfTheEmptyMarkerAreNone() throws Exception {
        Path page = Files.writeString(dir.resolve("one.html"), "<html></html>");
        // The test expects the same results for both Entries, and expects neither call to throw.
        for (Entry e : new Entry[] {new Entry(page.toString()), new Entry("")}) {
            assertEquals("", e.getDirEntry(0).getPath());
            assertEquals(null, e.getFileEntry(0));
        }
    }

    @Test
    void cancelledDirectoryDialogMeansTheWorkingDirectory() throws Exception {
        var answer = Dialogs.start(() -> MyDialog.showInputDialog("Directory to browse:"));
        Dialogs.answer(null, "Cancel");
        // A cancelled dialog is expected to give the working directory.
        assertEquals(System.getProperty("user.dir"), answer.get());
    }

    @Test
    void entryMainPrintsItsSampleDirectory() throws Exception {
        String out = Dialogs.printedBy(() -> { Entry.main(new String[0]); return null; });
        // The expected path is made absolute the same way, so the check holds on any platform.
        assertTrue(out.contains(new File("/home/sample/HTML_test").getAbsolutePath()), out);
    }
}
