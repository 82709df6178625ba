/*
 * Writes DATA4.xls with jxl: one sheet holding i from 0 to 20 beside i squared, one pair per row.
 */
import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.write.Number;
import jxl.write.NumberFormat;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class FINAL2010_4 {

	public static void main(String[] args) throws IOException {
		try {
			WritableWorkbook workbook = Workbook.createWorkbook(new File("DATA4.xls"));
			WritableSheet sheet = workbook.createSheet("First Sheet", 0);
			// The pattern shows at most five decimals and drops trailing zeros.
			NumberFormat fivedps = new NumberFormat("#.#####");
			WritableCellFormat fivedpsFormat = new WritableCellFormat(fivedps);
			for (int i = 0; i < 21; i++) {
				double x = i;
				double y = i*i;
				// jxl indices are zero-based, so values fill columns B and C from the second row,
				// leaving column A and row 1 empty.
				sheet.addCell(new Number(1, i + 1, x, fivedpsFormat));
				sheet.addCell(new Number(2, i + 1, y, fivedpsFormat));
			}
			// The cells reach the file only on write(); close() then releases the workbook.
			workbook.write();
			workbook.close();
		} catch (WriteException e) {
			System.out.println("write exception");
		}
	}

}
