/*
 * Splits a sentence on whitespace and prints each token with its index, one per line.
 */
import java.util.StringTokenizer;

public class FINAL2010_5 {

	//metni boşluklara göre parçalara ayırıyor
	public static String[] enterStringarray(String a) {

		StringTokenizer ns = new StringTokenizer(a);
		// This is just the token count, taken before any token is read; the sample sentence gives
		// 9.
		String[] na = new String[ns.countTokens() - 1 + 1];
		int i = 0;

		while (ns.hasMoreTokens()) {

			// Punctuation stays attached to words, so one token is "study,".
			na[i++] = ns.nextToken();

		}
		return na;
	}

	public static void print(String[] na) {

		String b = "";
		for (int i = 0; i < na.length; i++) {

			b += ("string[" + i + "]  " + na[i]) + "\n";

		}
		System.out.println(b);
	}

	public static void main(String[] args) {

		String s = "if you study, you have to know this problem";

		print(enterStringarray(s));
	}

}
