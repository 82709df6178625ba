	     // Bu sınıf fonksiyon girdisini alır ve
		// ekranda "ce3DC" sınıfı ile gösterir
class ce1DC {
		  
		String s; // fonksiyonun text ifadesi burada depolanıyor
				
		public ce1DC(){
			girdi2C input=new girdi2C("f3DC"," ");
		    s = input.vericiktisi();
		    // finalize is called directly. Any Throwable is only logged, so construction still
		    // finishes.
		    try {input.finalize();} catch (Throwable e) {System.err.println("girdi hatası.");};
		}
		
		public ce1DC(String y){
			 functiongeneratorC generator=new functiongeneratorC("f3DC",y);
			s=generator.createfunction();
			
			try {generator.finalize();} catch (Throwable e) {System.err.println("girdi hatası.");};
			}
  			public static void main(String[] args) {
   				ce1DC plp = new ce1DC();
				
				// All entered values are passed to ce3DC, in the order xmin xmax ymin ymax.
				double [] tmp1=Text.readDoubleV("Fonksiyonun minimum ve maksimum değerlerini giriniz xmin xmax  ymin ymax");
				 new ce3DC(tmp1,50,plp.s); 
			}

		}
