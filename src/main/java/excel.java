/*
 * Reads rectangular cell ranges from .xls workbooks with the jxl library into String or double
 * arrays, writes a double array into a new workbook, and plots ranges through Plot. excelcode
 * turns cell addresses such as "B2" into zero-based column and row indices. The String-address
 * overloads convert their addresses and then delegate to the integer-index readers, which do the
 * file work. Arrays are indexed [column offset][row offset], matching jxl's getCell(column, row).
 * The readers catch only BiffException and IOException: they print a message and return default
 * values (null, 0, or a 1-by-1 zero array). A cell of the wrong type raises ClassCastException,
 * which the readers do not catch.
 */
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JFileChooser;

import jxl.LabelCell;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class excel {

	/**
	 * Returns nx columns by ny rows starting at (col, row), reading each cell as a label's string.
	 * If the workbook cannot be opened, the array keeps its null entries.
	 */
	public static String[][] read_String_from_excel(String filename,int sayfano,int col,int row,int nx,int ny)
	{
		String[][] String_array=new String[nx][ny];
		try{
			Workbook workbook=Workbook.getWorkbook(new File(filename));
			workbook.getNumberOfSheets();
			Sheet sheet=workbook.getSheet(sayfano);
			
			// the start cell has to be a label cell
			LabelCell baslakc=(LabelCell)sheet.getCell(col,row);
			for(int i=0;i<nx;i++)
				for(int j=0;j<ny;j++)
			{
				
				// Any non-label cell in the range, an empty one included, fails this cast with
				// ClassCastException.
				LabelCell ekc=(LabelCell)sheet.getCell(col+i,row+j);
				String_array[i][j]=ekc.getString();
			}
		}
		catch(BiffException e){
			System.err.println("BiffException");
		}
		catch(IOException e){
			System.err.println("Input output exception");
		}
		return String_array;
	}
	/**
	 * Reads the inclusive range CellA1..CellA2 and writes it to a text file, one sheet row per
	 * line, with each value followed by a tab and a space. The same array is also returned.
	 */
	public static String[][] write_String_from_excel_to_text(
			String filename_text,String excel_filename,int sayfano,String CellA1,String CellA2)
	{
		String[][] str_array=read_String_from_excel(excel_filename,sayfano,CellA1,CellA2);
		PrintWriter out;
		try {

			out=new PrintWriter(new BufferedWriter (new FileWriter(filename_text)));
			int nsatir=str_array.length;
			// str_array[0] needs at least one column; an empty range throws
			// ArrayIndexOutOfBoundsException here, which the IOException catch does not handle.
			int nsutun=str_array[0].length;
			// The outer loop walks rows and the inner loop walks columns, so the text follows the
			// sheet's layout rather than the array's [column][row] order.
			for(int j=0;j<nsutun;j++)
			{
				for(int i=0;i<nsatir;i++)
				{
					out.print(str_array[i][j]+"\t ")  ;
				}
				// Printing "\n" through println ends the row and then adds a blank line, so rows
				// come out double-spaced.
				out.println("\n");
			}
			out.close();
		} catch (IOException e) {
			System.err.println("girdi hatas\u0131.");
		}
		return str_array;
	}

	/**
	 * Both corners are inclusive. For example, "B2" to "D5" gives col 1, row 1, nx = 3-1+1 = 3 and
	 * ny = 4-1+1 = 4. A second corner above or left of the first makes nx or ny negative, and the
	 * array allocation then throws NegativeArraySizeException.
	 */
	public static String[][] read_String_from_excel(String filename,int sayfano,
			String CellA1,String CellA2)
	{
		int[] ile=excelcode(CellA1);
		int col=ile[0];
		int row=ile[1];
		int[] ile2=excelcode(CellA2);
		int asutun=ile2[0];
		int asatir=ile2[1];
		int nx=asutun-col+1;
		int ny=asatir-row+1;
		return read_String_from_excel(filename,sayfano,col,row,nx,ny);

	}
	/**
	 * Starts at CellA1 and takes nx columns and ny rows, with no end cell needed.
	 */
	public static String[][] read_String_from_excel(String filename,int sayfano,
			String CellA1,int nx,int ny)
	{
		int[] ile=excelcode(CellA1);
		int col=ile[0];
		int row=ile[1];
		return read_String_from_excel(filename,sayfano,col,row,nx,ny);

	}


	/**
	 * Finds the sheet by name and takes the first match. When no sheet has that name, isayfano
	 * stays at 0 and the first sheet is read.
	 */
	public static double[][] read_double_from_excel(String filename,String sayfaadi,int col,int row,int nx,int ny)
	{
		String sayfaadi2;
		int isayfano;
		double[][] excel_array=new double[nx][ny];
		try{
			Workbook workbook=Workbook.getWorkbook(new File(filename));
			sayfaadi2="";
			isayfano=0;
			int sayfasayisi=workbook.getNumberOfSheets();
			for(int is=0;is<sayfasayisi;is++)
			{

				if( workbook.getSheet(is).getName().equals(sayfaadi) )
				{
					isayfano=is;
					break;

				}

			}

			Sheet sheet=workbook.getSheet(isayfano);

			// the start cell has to be a number cell
			NumberCell baslakc=(NumberCell)sheet.getCell(col,row);
			for(int i=0;i<nx;i++)
				for(int j=0;j<ny;j++)
			{
				// Only numeric cells pass this cast; text or empty cells in the range throw
				// ClassCastException.
				NumberCell ekc=(NumberCell)sheet.getCell(col+i,row+j);
				excel_array[i][j]=ekc.getValue();
			}
		}
		catch(BiffException e){
			System.err.println("BiffException");
		}
		catch(IOException e){
			System.err.println("Input output exception");
		}
		return excel_array;
	}

	public static double[][] read_double_from_excel(String filename,String sayfaadi,
			String CellA1,String CellA2)
	{
		int[] ile=excelcode(CellA1);
		int col=ile[0];
		int row=ile[1];
		int[] ile2=excelcode(CellA2);
		int asutun=ile2[0];
		int asatir=ile2[1];
		int nx=asutun-col+1;
		int ny=asatir-row+1;
		// Prints the computed sizes to standard output before reading.
		System.out.println("nx="+nx+"ny="+ny);
		return read_double_from_excel(filename,sayfaadi,col,row,nx,ny);

	}
	public static double[][] read_double_from_excel(String filename,String sayfaadi,
			String CellA1,int nx,int ny)
	{
		int[] ile=excelcode(CellA1);
		int col=ile[0];
		int row=ile[1];
		return read_double_from_excel(filename,sayfaadi,col,row,nx,ny);

	}


	/**
	 * Same as the named-sheet reader above, but the sheet is given by zero-based index.
	 */
	public static double[][] read_double_from_excel(String filename,int sayfano,int col,int row,int nx,int ny)
	{
		double[][] vec=new double[nx][ny];
		try{
			Workbook workbook=Workbook.getWorkbook(new File(filename));
			workbook.getNumberOfSheets();
			Sheet sheet=workbook.getSheet(sayfano);

			// the start cell has to be a number cell
			NumberCell baslakc=(NumberCell)sheet.getCell(col,row);
			for(int i=0;i<nx;i++)
				for(int j=0;j<ny;j++)
			{
				NumberCell ekc=(NumberCell)sheet.getCell(col+i,row+j);
				vec[i][j]=ekc.getValue();
			}
		}
		catch(BiffException e){
			System.err.println("BiffException");
		}
		catch(IOException e){
			System.err.println("Input output exception");
		}
		return vec;
	}


	/**
	 * Reads ny columns starting at (col, row), taking the number of rows from how far column col
	 * is filled down from the sheet's top row. The result is vec[ny][count], so ny counts columns
	 * here. On a Biff or I/O error, a 1-by-1 zero array is returned.
	 */
	public static double[][] read_double_from_excel(String filename,int sayfano,int col,int row,int ny)
	{
		try{
			Workbook workbook=Workbook.getWorkbook(new File(filename));
			workbook.getNumberOfSheets();
			Sheet sheet=workbook.getSheet(sayfano);
			String strcontent="xx";
			sheet.getCell(col,row);

			// count the rows of the column until an empty cell or the end of the sheet
			int asatir2=0;
			try
			{
				// The counter advances after every cell read, including the read that ends the
				// loop.
				while( strcontent != "" )
				{

					strcontent=sheet.getCell(col,asatir2).getContents();
					asatir2++;
				}
			}
			catch(ArrayIndexOutOfBoundsException e) { asatir2++; }
			// Both stopping paths give the same count. With rows 0..k filled, either the empty
			// cell at k+1 is read and counted (asatir2 = k+2), or reading k+1 throws and the catch
			// adds the missing one (again k+2). So nxx = k, one fewer than the filled cells. The
			// count starts at row 0, not at row; for example, a header in row 0 above data in rows
			// 1-4 gives nxx = 4 with row = 1.
			int nxx=asatir2-2;
			// The first index runs over the ny columns and the second over the nxx rows.
			double[][] vec=new double[ny][nxx];
			NumberCell baslakcc=(NumberCell)sheet.getCell(col,row);
			for(int i=0;i<ny;i++)
				for(int j=0;j<nxx;j++)
				{
					NumberCell ekc=(NumberCell)sheet.getCell(col+i,row+j);
					vec[i][j]=ekc.getValue();
				}
			return vec;
		}
		catch(BiffException e){
			System.err.println("BiffException");
		}
		catch(IOException e){
			System.err.println("Input output exception");
		}
		double[][] vec2=new double[1][1];

		return vec2;


	}


	/**
	 * Name-lookup version of the auto-length reader; a name with no match falls back to the first
	 * sheet.
	 */
	public static double[][] read_double_from_excel(String filename,String sayfaadi,int col,int row,int ny)
	{
		try{
			String sayfaadi2="";
			int isayfano=0;
			Workbook workbook=Workbook.getWorkbook(new File(filename));

			int sayfasayisi=workbook.getNumberOfSheets();
			for(int is=0;is<sayfasayisi;is++)
			{

				if( workbook.getSheet(is).getName().equals(sayfaadi) )
				{
					isayfano=is;
					break;

				}

			}
			Sheet sheet=workbook.getSheet(isayfano);
			String strcontent="xx";
			sheet.getCell(col,row);

			// count the rows of the column until an empty cell or the end of the sheet
			int asatir2=0;
			try
			{
				while( strcontent != "" )
				{

					strcontent=sheet.getCell(col,asatir2).getContents();
					asatir2++;
				}
			}
			catch(ArrayIndexOutOfBoundsException e) { asatir2++; }
			int nxx=asatir2-2;
			double[][] vec=new double[ny][nxx];
			NumberCell baslakcc=(NumberCell)sheet.getCell(col,row);
			for(int i=0;i<ny;i++)
				for(int j=0;j<nxx;j++)
				{
					NumberCell ekc=(NumberCell)sheet.getCell(col+i,row+j);
					vec[i][j]=ekc.getValue();
				}
			return vec;
		}
		catch(BiffException e){
			System.err.println("BiffException");
		}
		catch(IOException e){
			System.err.println("Input output exception");
		}
		double[][] vec2=new double[1][1];

		return vec2;


	}


	/**
	 * Inclusive corner range on a sheet given by index; the sizes are derived as in the String
	 * version above.
	 */
	public static double[][] read_double_from_excel(String filename,int sayfano,
			String CellA1,String CellA2)
	{
		int[] ile=excelcode(CellA1);
		int col=ile[0];
		int row=ile[1];
		int[] ile2=excelcode(CellA2);
		int asutun=ile2[0];
		int asatir=ile2[1];
		int nx=asutun-col+1;
		int ny=asatir-row+1;
		return read_double_from_excel(filename,sayfano,col,row,nx,ny);

	}

	public static double[][] read_double_from_excel(String filename,int sayfano,
			String CellA1,int nx,int ny)
	{
		int[] ile=excelcode(CellA1);
		int col=ile[0];
		int row=ile[1];
		return read_double_from_excel(filename,sayfano,col,row,nx,ny);

	}
	/**
	 * Converts CellA1, then reads ny columns and finds the row count automatically.
	 */
	public static double[][] read_double_from_excel(String filename,int sayfano,
			String CellA1,int ny)
	{
		int[] ile=excelcode(CellA1);
		int col=ile[0];
		int row=ile[1];
		return read_double_from_excel(filename,sayfano,col,row,ny);

	}

	public static double[][] read_double_from_excel(String filename,String sayfaadi,
			String CellA1,int ny)
	{
		int[] ile=excelcode(CellA1);
		int col=ile[0];
		int row=ile[1];
		return read_double_from_excel(filename,sayfaadi,col,row,ny);

	}


	/**
	 * Writes a new workbook to filename with a single sheet named ssatirlistesi at position 0.
	 * DoubleArray[i][j] goes to column col+i, row row+j, counted from the start cell veril.
	 */
	public static void write_double_to_excel(String filename,String ssatirlistesi,String veril,double[][] DoubleArray) throws IOException
	{

		WritableSheet ws;
		WritableWorkbook wworkbook;
		int[] ile=excelcode(veril);
		int col=ile[0];
		int row=ile[1];
		int nx=DoubleArray.length;
		// DoubleArray needs at least one row, and every row is taken to be as long as the first; a
		// shorter row throws ArrayIndexOutOfBoundsException in the loop.
		int ny=DoubleArray[0].length;

		try
		{
			wworkbook=Workbook.createWorkbook(new File(filename));
			try {
			ws=wworkbook.createSheet(ssatirlistesi,0);
			for(int i=0;i<nx;i++)
				for(int j=0;j<ny;j++)
				{
					ws.addCell(new jxl.write.Number(i+col, j+row, DoubleArray[i][j]));

				}
			//kaydet
			wworkbook.write();
			} finally {
			// Closing in finally releases the workbook even when addCell or write fails. A
			// WriteException from any of these steps, close included, is rethrown as IOException.
			wworkbook.close();
			}
		}

		catch(WriteException e)
		{ throw new IOException("write exception", e);}
	}
	/**
	 * Starts the data at A1 on a sheet with the given name.
	 */
	public static void write_double_to_excel(String filename,String sheet_name,double[][] DoubleArray) throws IOException
	{

		write_double_to_excel( filename,sheet_name,"A1",DoubleArray);
	}

	/**
	 * Starts the data at A1 on a sheet named "Page 1".
	 */
	public static void write_double_to_excel(String filename,double[][] DoubleArray) throws IOException
	{

		write_double_to_excel( filename,"Page 1","A1",DoubleArray);
	}


	/**
	 * Accepts ASCII letters only; any other character, accented letters included, returns false.
	 */
	public static boolean isLetter(char text)
	{
		boolean aletter=(text>='A'&& text<='Z') || (text>='a'&&text<='z');
		return aletter;

	}
	public static boolean isNumber(char text)
	{
		boolean anumber=(text>='0'&& text<='9') ;
		return anumber;

	}
	/**
	 * Returns the zero-based alphabet position, ignoring case: 'A' and 'a' give 0 and 'Z' gives
	 * 25. Any other character also returns 0, so it cannot be told apart from 'A'.
	 */
	public static int charnumber(char text)
	{
		char[] upper={'A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P','Q','R','S','T','U','V','W','X','Y','Z'};
		char[] lower={'a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z'};
		for(int i=0;i<=25;i++)
		{
			if( text==upper[i] || text==lower[i] ) return i;
		}
		return 0;
	}
	/**
	 * Converts an address into {column, row}, both zero-based. One letter gives its alphabet index
	 * ("C5" → {2, 4}). Two letters give (first+1)*26 + second ("AB12" → 1*26+1 = 27, row 11).
	 * text[1] is always read, so the string needs at least two characters. A third letter ends up
	 * in the row text, and Integer.parseInt then throws NumberFormatException.
	 */
	public static int[] excelcode(String deger)
	{

		int dd,sutun,satir;
		dd=deger.length();
		int[] matris=new int[2];
		String txt="";
		char[] text=new char[dd];
		int[] ally=new int[2];
		for(int i=0;i<dd;i++)
			text[i]=deger.charAt(i);
		if(isLetter(text[0])&& isLetter(text[1]))
		{
			sutun=(charnumber(text[0])+1)*26+charnumber(text[1]);
			ally[0]=sutun;
			for(int i=2;i<dd;i++) txt=txt+text[i];
			satir=Integer.parseInt( txt )-1;
			ally[1]=satir;
		}
		else
		{
			sutun=charnumber(text[0]) ;
			ally[0]=sutun;
			for(int i=1;i<dd;i++) txt=txt+text[i];
			satir=Integer.parseInt( txt )-1;
			ally[1]=satir;
		}
		return ally;
	}
	/**
	 * Opens a file dialog filtered to .xls and returns "a.xls" if it is cancelled. The absolute
	 * path of the chosen file is returned.
	 */
	public static String filename()
	{

		String filename="a.xls";
		JFileChooser chooser=new JFileChooser();
		ExampleFileFilter filter= new ExampleFileFilter();

		filter.addExtension("xls");
		filter.setDescription("read excel file");
		chooser.setFileFilter(filter);
		// showOpenDialog blocks until the dialog closes; an error result also leaves the default
		// name in place, just as cancel does.
		int returnVal=chooser.showOpenDialog(null);
		if(returnVal==JFileChooser.APPROVE_OPTION){
			//userchose destinationFile path and it is chooser.getSelectedFile
			filename=chooser.getSelectedFile().getAbsolutePath();
		}
		return filename;

	}








	/**
	 * Returns the sheet names in workbook order, or the one-element message array when the file
	 * cannot be read or has no sheets. Callers therefore cannot tell failure from a single sheet
	 * by length alone.
	 */
	public static String[] pagenames(String filename)
	{

		String[] sayfaisimleri={"error file name is not read"};
		try{
			Workbook workbook=Workbook.getWorkbook(new File(filename));

			int sayfasayisi=workbook.getNumberOfSheets();
			if(sayfasayisi<=0) return sayfaisimleri;
			sayfaisimleri=new String[sayfasayisi];
			String name="";
			for(int i=0;i<sayfasayisi;i++)
			{
				Sheet sheet=workbook.getSheet(i);
				sayfaisimleri[i]=sheet.getName();

			}
		}
		catch (IOException e){
			System.err.println("Input -output error");
		}
		catch(BiffException e)
		{
			System.err.println("excel Input -output error");
		}
		return sayfaisimleri;
	}


	/**
	 * Element 0 is the chosen path and the remaining elements are its sheet names. After a
	 * cancelled dialog, the default path is opened the same way.
	 */
	public static String[] filename_and_pagenames()
	{
		String filenamei=filename();
		String[] pages=pagenames(filenamei);
		String[] filename_pagenames=new String[pages.length+1];
		filename_pagenames[0]=filenamei;
		for(int i=1;i<filename_pagenames.length;i++)
			filename_pagenames[i]=pages[i-1];
		return filename_pagenames;
	}

	/**
	 * Each plot overload reads its range with the read_double_from_excel overload of matching
	 * parameters and hands the [column][row] array to Plot.
	 */
	public static void plot(String filename,String sheetname,int col,int row,int nx,int ny)
	{
		double[][] dizi=read_double_from_excel( filename,sheetname,col,row,nx,ny);
		Plot ps=new Plot(dizi);
		ps.plot();
	}

	public static void plot(String filename,String sheetname,String CellA1,String CellA2)
	{
		//CellA1 bas CellA2 son hucre kordinat. Ornek CellA1="A6" "B7"
		double[][] dizi=read_double_from_excel(filename,sheetname,CellA1,CellA2);
		Plot ps=new Plot(dizi);
		ps.plot();
	}

	public static void plot(String filename,String sheetname,String CellA1,int nx,int ny)
	{
		double[][] dizi=read_double_from_excel(filename,sheetname,CellA1,nx,ny);
		Plot ps=new Plot(dizi);
		ps.plot();
	}

	public static void plot(String filename,int sayfano,int col,int row,int nx,int ny)
	{
		double[][] dizi=read_double_from_excel( filename,sayfano,col,row,nx,ny);
		Plot ps=new Plot(dizi);
		ps.plot();
	}

	/**
	 * Auto-length form: plots ny columns whose row count comes from how far column col is filled.
	 */
	public static void plot(String filename,int sayfano,int col,int row,int ny)
	{
		double[][] dizi=read_double_from_excel( filename,sayfano,col,row,ny);
		Plot ps=new Plot(dizi);
		ps.plot();
	}

	public static void plot(String filename,String sayfaadi,int col,int row,int ny)
	{
		double[][] dizi=read_double_from_excel( filename,sayfaadi,col,row,ny);
		Plot ps=new Plot(dizi);
		ps.plot();
	}

	public static void plot(String filename,int sayfano,String CellA1,String CellA2)
	{
		double[][] dizi=read_double_from_excel(filename,sayfano,CellA1,CellA2);
		Plot ps=new Plot(dizi);
		ps.plot();
	}

	public static void plot(String filename,int sayfano,String CellA1,int nx,int ny)
	{
		double[][] dizi=read_double_from_excel(filename,sayfano,CellA1,nx,ny);
		Plot ps=new Plot(dizi);
		ps.plot();
	}


	public static void plot(String filename,int sayfano,String CellA1,int ny)
	{
		double[][] dizi=read_double_from_excel(filename,sayfano,CellA1,ny);
		Plot ps=new Plot(dizi);
		ps.plot();
	}


	public static void plot(String filename,String sayfaadi,String CellA1,int ny)
	{
		double[][] dizi=read_double_from_excel(filename,sayfaadi,CellA1,ny);
		Plot ps=new Plot(dizi);
		ps.plot();
	}

	/**
	 * Reads B1:C20 of the first sheet of DATA4.xls, a 2-by-20 array, passes it through Text.T and
	 * prints the result.
	 */
	public static void main(String[] args) {
		double[][] dizi=Text.T( read_double_from_excel("DATA4.xls",0,"B1","C20") );
		Text.print(dizi);
	}

}
