/*
 * Directories always pass; any other file passes when the text after its last dot is one of the
 * added extensions, so "data.tar.gz" matches only "gz".
 */
import java.io.File;
import java.util.ArrayList;
import javax.swing.filechooser.FileFilter;

// File chooser filter that shows folders and the files with the given extensions.
class ExampleFileFilter extends FileFilter {
  ArrayList<String> extensions = new ArrayList<String>();
  String description = "";

  public void addExtension(String extension) {
    // Stored in lower case, because accept lowercases file names before comparing.
    extensions.add(extension.toLowerCase());
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public boolean accept(File f) {
    if (f.isDirectory()) return true;
    String name = f.getName().toLowerCase();
    int dot = name.lastIndexOf('.');
    // A name with no dot is rejected.
    return dot >= 0 && extensions.contains(name.substring(dot + 1));
  }

  public String getDescription() {
    return description;
  }
}
