/**
 * Reads the named file into a double table through Text.readDouble and records its row count.
 */
class readcity
{
	String dosyaismi	=new String(" ");
	double cities[][];
	int numberofcities;

	public readcity(String dosya) 
        { 
	  dosyaismi=dosya;
	
  	cities=Text.readDouble(dosyaismi);      numberofcities=cities.length;
 
        }
}
