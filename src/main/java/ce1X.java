/**
 * Keeps a ce1 in functionInput, built by whichever constructor matches the given strings.
 */
class ce1X{
	// ce1 nesnesini verilen parametrelerle oluşturur
	
	public String s;
	ce1 functionInput;
	
		public ce1X(){
			 functionInput=new ce1();
		}	
		
		public ce1X(String y, String z){
			  functionInput=new ce1(y,z);
		}
		public ce1X(String s){
			functionInput=new ce1(s);
		}
}
