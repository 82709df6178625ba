// Bu sınıf fonksiyon girdisini alır ve
// ekranda "ce3DT" sınıfı ile gösterir

class ce1DT {
					
	String s; // fonksiyonun text ifadesi burada depolanıyor
			
	public ce1DT(){
		girdi2T zm=new girdi2T("f2DT"," ");
	    s = zm.vericiktisi();
	    // Any Throwable from finalize is only logged, and s keeps its value.
	    try {zm.finalize();} catch (Throwable e) {System.err.println("input error.");};
	}
	
	public ce1DT(String y){
		functiongeneratorT generator=new functiongeneratorT("f2DT",y);
		s=generator.createfunction();
		
		try {generator.finalize();} catch (Throwable e) {System.err.println("input error.");};
		}
	public static void main(String[] args) {
    	ce1DT topl = new ce1DT();
		// The dx, dtplot and dt values are optional, so tmp1 may hold four to seven values.
		double [] tmp1=Text.readDoubleV("Enter minimum and maximum values of functions (optional): xmin xmax tmin tmax (dx dtplot dt)");
		new ce3DT(tmp1,topl.s); 
	}
	}
