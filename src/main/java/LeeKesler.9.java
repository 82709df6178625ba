/**
 * Each solver pairs a fixed ten-step bracket scan with at most 40 regula falsi passes. The fields
 * Tc and Pc set the scan ranges.
 */
public class LeeKesler extends absfluid {
	public double Tc;       //critical temperature at default case
	public double Pc;       //critical pressure at default case
	
////--------------------------------------------------------------------------------////
////---------------------------Start of LeeKesler method RUL-------------------------////
////--------------------------------------------------------------------------------////
//--------------- T = f(s,P): Liquid  

public double[][] T_sP_LK_L_reversebracket(double T1,double T2, double P,double s_request){

// Scans [T1,T2] for the first sign change of s_TP_LK_L(T,P)-s_request and returns that step as the
// bracket for the solver.
double Temp=T1;		//imported temperature value     

int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dT will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number ), +1 for every root

double [][]T_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
// Ten equal steps from T1 to T2. Temp accumulates dT, so T2 is reached only up to rounding. With
// T1>T2 the scan runs downward.
double dT = (T2-T1)/interval_number;		                    //aralik

double s1=s_TP_LK_L(Temp,P);			//imported T ye gore s1 hesaplaniyor
s1=s1-s_request;


for(int i=1;i<=interval_number;i++){		//incremental search
Temp=Temp+dT;                                   //temperature increased step by dT 
double s2=s_TP_LK_L(Temp,P);			//imported P ye gore s2 hesaplaniyor Temp degistiginden!!
s2=s2-s_request;
    	 
// A bracket is taken where the residual changes sign across the step, or where the left point hits
// the requested value exactly. A zero at the right point is only caught on the next step, once it
// has become s1.
if(s1*s2<0||s1==0){  			                                  //sign change checked if it is check each time                       
    k_turn=k_turn+1;  				                            //if change   , k turn change    
    T_array_root[0][k_turn-1]=Temp-dT;T_array_root[1][k_turn-1]=Temp;//saving upper and lower bound
   }                 				 
    s1=s2;

    	   
// With root_number 1 the scan stops at the first bracket. If the residual changes sign more than
// once, the crossing nearest T1 is returned.
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
    break;                                                        //lop break
 }

}//for end



// No sign change anywhere in the range ends the whole JVM through System.exit(1), so callers never
// receive an empty bracket.
if(k_turn==0 ){ 		                                  //hicbir k
// if no root is find                                                                 
System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad? ----sonu\u00e7 hatal?----");
System.exit(1);
 }//eif  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

// Row 0 holds the start of the bracketing step and row 1 its end, with one column per root.
return T_array_root;
}


   	
/**
 * Solves s_TP_LK_L(T,P)=s for T at fixed P: bracket scan first, then regula falsi. The scan covers
 * 0.1*Tc to Tc, so Tc=500 gives 50 to 500 in steps of 45.
 */
public double T_sP_LK_L(double s,double P){		//returns the temperature of the root at the inserted s and P values

int iteration_number=40;				//iteration number of regula falsi 
double epsilon=1e-6;                  // iteration minimum limit
double s_req=s;                             //requested s value will be found respect to requested P value
// Tc must be set before any call, because the search range scales with it.
double T0=Tc;					//root bulunacak araligin sonu [k];
double T1=T0*0.1;         //root bulunacak araligin basi [k]

double[][] T_sP_LK_L_reversebracket = new double[2][1]; //coordinates of root's bracket

double[][] T_sP_LK_L_root_bracket_arr;               //matrix of the root's bracket
double x1,x2;							 //bottom and upper bounds of methods range
double x=0;     						//new value of root of the region will be found (x)

double y1, y2;							 // f(x) of bottom and upper bounds of methods range
double yr;                       	 	    //f(x) of x
double step;							//change of the bound moved in the last iteration
double delx;							//delta_x between lower and higher boundaries
int k_turn=0;							//initial starting number


//----------------------------------
// to find optimum initial guess value of T
//----------------------------------
T_sP_LK_L_root_bracket_arr=T_sP_LK_L_reversebracket(T1,T0,P,s);
x = T_sP_LK_L_root_bracket_arr[0][0];                 //the starting point of the found bracket 
k_turn=2;							 
x1=x;       							//lowerbound

y1=s_TP_LK_L( x1,P)-s_req; 				
     					
y2=s_TP_LK_L(T_sP_LK_L_root_bracket_arr[1][0],P)-s_req;        		
// Same-signed ends only print a warning. The solve still runs on that pair, and the sign rule
// above no longer holds.
if(y1*y2>0){						//is y1, y2 plus

System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir  P_sT_LK_V");
}
	// Orients the bracket so x1 carries the negative residual and x2 the non-negative one. The
	// loop below relies on this to decide which bound to replace. x1 may end up above x2, giving a
	// negative delx, which the chord formula handles the same way.
	if(y1<0){			//the bound with negative f(x) becomes x1
    x2=T_sP_LK_L_root_bracket_arr[1][0];//uper bound        
    }//if
    else { 
    x2=x1;
    x1=T_sP_LK_L_root_bracket_arr[1][0];
    double b=y1;
    y1=y2;
    y2=b;
    }		 //else

delx=x2-x1; 


//-----------------------
//---ana hesap döngüsü---
//-----------------------
for(int l=1;l<=iteration_number;l++){

	     // Regula falsi step: the zero crossing of the chord through (x1,y1) and (x2,y2). With
	     // x1=100, x2=110, y1=-2, y2=3 it gives 100+10*(-2)/(-5)=104. While y1<0 and y2>=0 hold,
	     // y1-y2 is negative, so the division never meets zero.
	     x=x1+delx*y1/(y1-y2);
	     yr=s_TP_LK_L(x,P)-s_req;
	     
	     // A point with negative residual replaces x1 and any other point replaces x2, keeping the
	     // sign rule set up before the loop. step records how far the replaced bound moved.
	     if(yr<0){		     	//negative f(x) replaces x1
	     	     step=x1-x;
		     x1=x;
             	     y1=yr;
		     
		     }//if yr
	      else{			//positive f(x) replaces x2
	           step=x2-x;
	           x2=x;
	           y2=yr;

	           }//else yr
	      delx=x2-x1;

	      // Stops when the moved bound shifted by less than epsilon, or on an exact hit. After 40
	      // passes x is returned anyway, with nothing telling the caller whether it converged.
	      if(Math.abs(step)<epsilon||yr==0){break;} 

	}//for iteration number     

return x;
}//method T_sP_LK_L

/**
 * Same first-sign-change scan as the liquid version, on s_TP_LK_V.
 */
public double[][] T_sP_LK_V_reversebracket(double T1,double T2, double P,double s_request){

double Temp=T1;		//imported temperature value     
   	    
int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dT will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number ), +1 for every root

double [][]T_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
double dT = (T2-T1)/interval_number;		                    //aralik

double s1=s_TP_LK_V(Temp,P);			//imported T ye gore s1 hesaplaniyor
s1=s1-s_request;


for(int i=1;i<=interval_number;i++){		//incremental search
Temp=Temp+dT;                                   //temperature increased step by dT 
   double s2=s_TP_LK_V(Temp,P);			//imported P ye gore s2 hesaplaniyor Temp degistiginden!!
   s2=s2-s_request;
    	 
if(s1*s2<0||s1==0){  			                                  //sign change checked if it is check each time                       
k_turn=k_turn+1;  				                            //if change   , k turn change    
T_array_root[0][k_turn-1]=Temp-dT;T_array_root[1][k_turn-1]=Temp;//saving upper and lower bound
 }                 				 
     s1=s2;
    	   
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
     break;                                                        //lop break
 }

}//for end

if(k_turn==0 ){ 		                                  //hicbir k

System.out.println("arama tamamland\u0131 k\u00f6k olan b\u00f6lge bulunamad? ----sonu\u00e7 hatal?----");
System.exit(1);
}//eif  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

return T_array_root;
}
   	

/**
 * Solves s_TP_LK_V(T,P)=s for T at fixed P, with the same bracket-then-regula-falsi sequence.
 */
public double T_sP_LK_V(double s,double P){
int iteration_number=40;				//iteration number of regula falsi 
double epsilon=1e-6;                  // iteration minimum limit
double s_req=s;                             //requested s value will be found respect to requested P value
double T0=Tc*6;					//root bulunacak araligin sonu [k];
// T1 is a tenth of T0, which is itself 6*Tc, so the scan runs from 0.6*Tc to 6*Tc. Tc=500 gives
// 300 to 3000 in steps of 270.
double T1=T0*0.1;         //root bulunacak araligin basi [k]

double[][] T_sP_LK_V_reversebracket = new double[2][1]; //coordinates of root's bracket

double[][] T_sP_LK_V_root_bracket_arr;
double x1,x2;							 //bottom and upper bounds of methods range
double x=0;     						//new value of root of the region will be found (x)

double y1, y2;							 // f(x) of bottom and upper bounds of methods range
double yr;                       	 	    //f(x) of x
double step;							//change of the bound moved in the last iteration
double delx;							//delta_x between lower and higher boundaries
int k_turn=0;							//initial starting number

//----------------------------------
//---to find optimum initial guess value of T
//----------------------------------
T_sP_LK_V_root_bracket_arr=T_sP_LK_V_reversebracket(T1,T0,P,s);
x = T_sP_LK_V_root_bracket_arr[0][0];                 //the starting point of the found bracket 
k_turn=2;							 
x1=x;       							//lowerbound

y1=s_TP_LK_V( x1,P)-s_req; 				
				
y2=s_TP_LK_V(T_sP_LK_V_root_bracket_arr[1][0],P)-s_req;        		
if(y1*y2>0){						//is y1, y2 plus

System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir  P_sT_LK_V");
}
	if(y1<0){			//the bound with negative f(x) becomes x1
    x2=T_sP_LK_V_root_bracket_arr[1][0];//uper bound        
    }//if
    else { 
    x2=x1;
    x1=T_sP_LK_V_root_bracket_arr[1][0];
    double b=y1;
    y1=y2;
    y2=b;
    }		 //else

delx=x2-x1; 

//------------------
//---main process---
//------------------
for(int l=1;l<=iteration_number;l++){

	     x=x1+delx*y1/(y1-y2);
	     yr=s_TP_LK_V(x,P)-s_req;
	     
	     if(yr<0){		     	//negative f(x) replaces x1
	     	     step=x1-x;
		     x1=x;
             	     y1=yr;
		     
		     }//if yr
	      else{			//positive f(x) replaces x2
	           step=x2-x;
	           x2=x;
	           y2=yr;

	           }//else yr
	      delx=x2-x1;

	      if(Math.abs(step)<epsilon||yr==0){break;} 

	}//for iteration number     

return x;
}//method T_sP_LK_V

/**
 * Scans pressure at fixed T for the first sign change of s_TP_LK_V minus s_request.
 */
public double[][] P_sT_LK_V_reversebracket(double P1,double P2, double T,double s_request){
double p_basedon_s=P1;		//interpolating pressure value       

int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dp will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number )

double [][]P_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
double dp = (P2-P1)/(interval_number);		                    //aralik

// The property call takes temperature first, even though pressure is the scanned variable.
double s1=s_TP_LK_V(T,p_basedon_s);			//imported T ye gore s1 hesaplaniyor
s1=s1-s_request;


for(int i=1;i<=interval_number;i++){//incremental search
p_basedon_s=p_basedon_s+dp;  				//pressure increased step by dp

   double s2=s_TP_LK_V(T,p_basedon_s);			//imported T ye gore s2 hesaplaniyor
   s2=s2-s_request;
    	 
if(s1*s2<0||s1==0){  			                                  //sign change checked if it is check each time                       
k_turn=k_turn+1;  				                            //if change   , k turn change    
P_array_root[0][k_turn-1]=p_basedon_s-dp;P_array_root[1][k_turn-1]=p_basedon_s;//saving upper and lower bound
 }                 				 
s1=s2;
    	   
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
     break;                                                        //lop break
 }

}//for end

if(k_turn==0 ){ 		                                  //hicbir k

System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad? ----sonu\u00e7 hatal?----");
System.exit(1);
}//eif  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

return P_array_root;
}

/**
 * Solves s_TP_LK_V(T,P)=s for P at fixed T.
 */
public double P_sT_LK_V(double s,double T){
int iteration_number=40;				//iteration number of regula falsi
double epsilon=1e-6;           // iteration minimum limit
double x_request_s_based=s;                           //requested s value

// Pressure range is 0.01*Pc to 10*Pc. Pc=40 gives 0.4 to 400 in steps of 39.96.
double P2=Pc*10;	//upper limit of the searched range
double P1=0.01*Pc;	//lower limit of the searched range

double[][] P_sT_LK_V_reversebracket = new double[2][1]; //coordinates of root's bracket
double[][] P_sT_LK_V_root_bracket_arr; //assignment of coordinates of nearest bracket

double x,x1,x2;							 //bottom and upper bounds of methods range
double y1, y2,yr;                       	 	    //f(x) of bottom and upper bounds, f(x) of x
double step;							//change of the bound moved in the last iteration
double delx;							//delta_x between lower and higher boundaries
int k_turn=0;							//initial starting number 


//----------------------------------
//to find optimum initial guess value of P
//----------------------------------
P_sT_LK_V_root_bracket_arr=P_sT_LK_V_reversebracket(P1,P2,T,x_request_s_based);
x1=P_sT_LK_V_root_bracket_arr[0][0];				    //the bracket's lower bound
x=x1;
k_turn=2;							 
y1=s_TP_LK_V(T,x1)-x_request_s_based;
 					
x2=P_sT_LK_V_root_bracket_arr[1][0];                //the bracket's uperbound
y2=s_TP_LK_V(T,x2)-x_request_s_based;          		 			

if(y1*y2>0){                         //is y1, y2 plus
System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir  P_sT_LK_V");
}//if

// Here both residuals and positions are swapped so that x1 carries the negative residual. A zero
// residual at x1 also moves it to x2.
if(y1>=0){			//the bound with negative f(x) becomes x1
double b=y1;y1=y2;y2=b;
b=x1;x1=x2;x2=b; 
 }		 //if

delx=x2-x1;

//------------------
//---main process---
//------------------
for(int l=1;l<=iteration_number;l++){

	     x=x1+delx*y1/(y1-y2);
	     yr=s_TP_LK_V(T,x)-x_request_s_based;
	     
	     if(yr<0){		     	//negative f(x) replaces x1
	     	     step=x1-x;
		     x1=x;
             	     y1=yr;
		     
		     }//if yr
	      else{			//positive f(x) replaces x2
	           step=x2-x;
	           x2=x;
	           y2=yr;

	           }//else yr
	      delx=x2-x1;
	    
	      if(Math.abs(step)<epsilon||yr==0){break;} 

}//for iteration number     


return x;
}//method P_sT_LK_V

/**
 * Scans temperature for the first sign change of h_TP_LK_L minus h_request.
 */
public double[][] T_hP_LK_L_reversebracket(double T1,double T2, double P,double h_request){
double Temp=T1;			//imported temperature value     

int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dT will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number )

double [][]T_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
double dT = (T2-T1)/interval_number;		                    //aralik

double h1=h_TP_LK_L(Temp,P);			//imported T ye gore h1 hesaplaniyor
h1=h1-h_request;


for(int i=1;i<=interval_number;i++){//incremental search
   Temp=Temp+dT;                                    //temperature increased step by dT 
   double h2=h_TP_LK_L(Temp,P);			//imported P ye gore h2 hesaplaniyor Temp degistiginden!!
   h2=h2-h_request;
    	 
if(h1*h2<0||h1==0){  			                                  //sign change checked if it is check each time                       
k_turn=k_turn+1;  				                            //if change   , k turn change    
T_array_root[0][k_turn-1]=Temp-dT;T_array_root[1][k_turn-1]=Temp;//saving upper and lower bound
 }                 				 
h1=h2;
    	   
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
     break;                                                        //lop break
 }

}//for end

if(k_turn==0 ){ 		                                  //hicbir k

System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad?");
System.exit(1);
}//if  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

return T_array_root;
}
   	
/**
 * Solves h_TP_LK_L(T,P)=h for T over 0.1*Tc to Tc.
 */
public double T_hP_LK_L(double h,double P){
 
 double[][] T_hP_LK_L_reversebracket = new double[2][1]; //coordinates of root's bracket
int iteration_number=40;                              //iteration number of regula falsi 
// This solver stops at a step of 1e-8, tighter than the 1e-6 used by the entropy solvers.
double epsilon=1.0e-8;                  // iteration minimum limit
double T0=Tc;					    //root bulunacak araligin sonu [k];
double T1=T0*0.1;         //root bulunacak araligin basi [k]

double x1,x2;							   //bottom and upper bounds of methods range
double x=0;                       //ilk hesaplanacak root degeri
								   
double y1, y2;							   // f(x) of bottom and upper bounds of methods range
double yr;                       				    //f(x) of x
double step;								    //change of the bound moved in the last iteration
double delx;								    //delta_x between lower and higher boundaries
int k_turn=0;								    //initial starting number

k_turn=2;
double h_request=h;          //requested h value will be found respect to requested P value

//----------------------------------
// to find optimum initial guess value of T
//----------------------------------

T_hP_LK_L_reversebracket=T_hP_LK_L_reversebracket(T1,T0,P,h);

// A bracket whose two bounds both read zero returns 0.1 without iterating.
if(T_hP_LK_L_reversebracket[0][0]==0&&T_hP_LK_L_reversebracket[1][0]==0){
return 0.1;
}

else{
x = T_hP_LK_L_reversebracket[0][0]; //the starting point of the found bracket 
x1=x;                        
   

y1=h_TP_LK_L(x1,P)-h_request; 

y2=h_TP_LK_L(T_hP_LK_L_reversebracket[1][0],P)-h_request;        		
   
   if(y1*y2>0){			//is y1, y2 plus
 System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir");
     }

if(y1<0){			//the bound with negative f(x) becomes x1
    x2=T_hP_LK_L_reversebracket[1][0];		//uper bound        
    }//if
    else { 
    x2=x1;
    x1=T_hP_LK_L_reversebracket[1][0];
    double b=y1;
    y1=y2;
    y2=b;
    }		 //else

delx=x2-x1; 

//-----------------------
//---ana hesap döngüsü---
//-----------------------
 for(int l=1;l<=iteration_number;l++){

	     x=x1+delx*y1/(y1-y2);
	     yr=h_TP_LK_L(x,P)-h_request;
	     
	     if(yr<0){	        //negative f(x) replaces x1
	     	     step=x1-x;
		     x1=x;
             	     y1=yr;
		     
		     }//if yr
	      else{		  	//positive f(x) replaces x2
	           step=x2-x;
	           x2=x;
	           y2=yr;

	           }//else yr
	      delx=x2-x1;

	      if(Math.abs(step)<epsilon||yr==0){break;} 

	}//for iteration number     



return x;
}//eif
  

}//method T_hP_LK_L


/**
 * Scans temperature for the first sign change of h_TP_LK_V minus h_request.
 */
public double[][] T_hP_LK_V_reversebracket(double T1,double T2, double P,double h_request){
double Temp=T1;			//imported temperature value     

int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dT will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number )

double [][]T_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
double dT = (T2-T1)/interval_number;		                    //aralik

double h1=h_TP_LK_V(Temp,P);			//imported T ye gore h1 hesaplaniyor
h1=h1-h_request;


for(int i=1;i<=interval_number;i++){//incremental search
   Temp=Temp+dT;                                    //temperature increased step by dT 
   double h2=h_TP_LK_V(Temp,P);			//imported P ye gore h2 hesaplaniyor Temp degistiginden!!
   h2=h2-h_request;
    	 
if(h1*h2<0||h1==0){  			                                  //sign change checked if it is check each time                       
k_turn=k_turn+1;  				                            //if change   , k turn change    
T_array_root[0][k_turn-1]=Temp-dT;T_array_root[1][k_turn-1]=Temp;//saving upper and lower bound
 }                 				 
h1=h2;
    	   
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
     break;                                                        //lop break
 }

}//for end

if(k_turn==0 ){ 		                                  //hicbir k

System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad?");
System.exit(1);
}//if  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

return T_array_root;
}
  
/**
 * Solves h_TP_LK_V(T,P)=h for T, stopping at a step of 1e-7.
 */
public double T_hP_LK_V(double h,double P){

double[][] T_hP_LK_V_reversebracket = new double[2][1]; //coordinates of root's bracket

int iteration_number=40;                              //iteration number of regula falsi 
double epsilon=1.e-7;                  // iteration minimum limit
double h_request=h;          //requested h value will be found respect to requested P value
double T0=Tc*6;					    //root bulunacak araligin sonu [k];
// Unlike T_sP_LK_V, the lower limit is 0.1*Tc itself, so the scan covers 0.1*Tc to 6*Tc. Tc=500
// gives 50 to 3000 in steps of 295.
double T1=Tc*0.1;         //root bulunacak araligin basi [k]

double x1,x2;							   //bottom and upper bounds of methods range
double x=0;							   //ilk hesaplanacak root degeri
								   
double y1, y2;							   // f(x) of bottom and upper bounds of methods range
double yr;                       				    //f(x) of x
double step;								    //change of the bound moved in the last iteration
double delx;								    //delta_x between lower and higher boundaries
int k_turn=0;								    //initial starting number

k_turn=2;

//----------------------------------
// to find optimum initial guess value of T
//----------------------------------
T_hP_LK_V_reversebracket=T_hP_LK_V_reversebracket(T1,T0,P,h_request);

// A bracket whose two bounds both read zero returns 0.1 without iterating.
if(T_hP_LK_V_reversebracket[0][0]==0&&T_hP_LK_V_reversebracket[1][0]==0){
return 0.1;
}

else{
x = T_hP_LK_V_reversebracket[0][0];                 //the starting point of the found bracket 
x1=x;                        
   

y1=h_TP_LK_V(x1,P)-h_request;

y2=h_TP_LK_V(T_hP_LK_V_reversebracket[1][0],P)-h_request;        		
   
   if(y1*y2>0){			//is y1, y2 plus
 System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir");
     }
if(y1<0){			//the bound with negative f(x) becomes x1
    x2=T_hP_LK_V_reversebracket[1][0];	        //uper bound        
    }
    else { 
    x2=x1;
    x1=T_hP_LK_V_reversebracket[1][0];
    double b=y1;
    y1=y2;
    y2=b;
    }		 //else

delx=x2-x1;  

//-----------------------
//---ana hesap döngüsü---
//-----------------------
for(int l=1;l<=iteration_number;l++){
	     x=x1+delx*y1/(y1-y2);
	     yr=h_TP_LK_V(x,P)-h_request;
	     
	     if(yr<0){	        //negative f(x) replaces x1
	     	     step=x1-x;
		     x1=x;
             	     y1=yr;
		     
		     }//if yr
	      else{		  	//positive f(x) replaces x2
	           step=x2-x;
	           x2=x;
	           y2=yr;

	           }//else yr
	      delx=x2-x1;

	      if(Math.abs(step)<epsilon||yr==0){break;} 

	}//for iteration number     
return x;
}//eif
  

}//method T_hP_LK_V


/**
 * Scans pressure at fixed T for the first sign change of s_TP_LK_L minus s_request.
 */
public double[][] P_sT_LK_L_reversebracket(double P1,double P2, double T,double s_request){
double p_basedon_s=P1;		//interpolating pressure value       

int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dp will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number )

double [][]P_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
double dp = (P2-P1)/(interval_number);		                    //aralik

double s1=s_TP_LK_L(T,p_basedon_s);			//imported T ye gore s1 hesaplaniyor
s1=s1-s_request;


for(int i=1;i<=interval_number;i++){//incremental search
p_basedon_s=p_basedon_s+dp;  				//pressure increased step by dp

   double s2=s_TP_LK_L(T,p_basedon_s);			//imported T ye gore s2 hesaplaniyor
   s2=s2-s_request;
    	 
if(s1*s2<0||s1==0){  			                                  //sign change checked if it is check each time                       
k_turn=k_turn+1;  				                            //if change   , k turn change    
P_array_root[0][k_turn-1]=p_basedon_s-dp;P_array_root[1][k_turn-1]=p_basedon_s;//saving upper and lower bound
 }                 				 
s1=s2;
    	   
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
     break;                                                        //lop break
 }

}//for end

if(k_turn==0 ){ 		                                  //hicbir k

System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad? ----sonu\u00e7 hatal?----");
System.exit(1);
}//eif  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

return P_array_root;
}
   	
  
/**
 * Solves s_TP_LK_L(T,P)=s for P at fixed T.
 */
public double P_sT_LK_L(double s,double T){  
int iteration_number=40;				//iteration number of regula falsi
double epsilon=1e-6;            // iteration minimum limit
double s_request=s;                           //requested s value

// Pressure range is 0.01*Pc to Pc. Pc=40 gives 0.4 to 40 in steps of 3.96.
double P2=Pc;	//upper limit of the searched range
double P1=0.01*P2;	//lower limit of the searched range

double[][] P_sT_LK_L_reversebracket = new double[2][1]; //coordinates of root's bracket
double[][] P_sT_LK_L_root_bracket_arr; //assignment of coordinates of nearest bracket


P_sT_LK_L_root_bracket_arr=P_sT_LK_L_reversebracket(P1,P2,T,s_request);

int k_turn=2;
double y=s_request;
double x,x1,x2;              //bottom and upper bounds
double y1, y2,yr;                       	 	    //f(x) of bottom and upper bounds, f(x) of x
double step;							//change of the bound moved in the last iteration
double delx;							//delta_x between lower and higher boundaries

x1=P_sT_LK_L_root_bracket_arr[0][0];				    //the bracket's lower bound
x=x1;
y1=s_TP_LK_L(T,x1)-y;                   //s based	y1 lower bound bottom bound f(x)  f(x1)						
x2=P_sT_LK_L_root_bracket_arr[1][0];                //the bracket's uperbound
y2=s_TP_LK_L(T,x2)-y;          		 			

if(y1*y2>0){                         //is y1, y2 plus
System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir  P_sT_LK_V");
}//if

// Residuals and positions are swapped together so x1 holds the negative residual.
if(y1>=0){			//the bound with negative f(x) becomes x1
double b=y1;y1=y2;y2=b;
b=x1;x1=x2;x2=b;
 }		 //if

delx=x2-x1;

//------------------
//---main process---
//------------------
for(int l=1;l<=iteration_number;l++){

	     x=x1+delx*y1/(y1-y2);
	     yr=s_TP_LK_L(T,x)-y;
	     
	     if(yr<0){		     	//negative f(x) replaces x1
	     	     step=x1-x;
		     x1=x;
             	     y1=yr;
		     
		     }//if yr
	      else{			//positive f(x) replaces x2
	           step=x2-x;
	           x2=x;
	           y2=yr;

	           }//else yr
	      delx=x2-x1;

	      if(Math.abs(step)<epsilon||yr==0){break;} 

	}//for iteration number     


return x;
}//method P_sT_LK_L


/**
 * Scans pressure at fixed T for the first sign change of h_TP_LK_L minus h_request.
 */
public double[][] P_hT_LK_L_reversebracket(double P1,double P2, double T,double h_request){
double p_basedon_s=P1;		//interpolating pressure value       
int root_number=1;             //How many root will be find firstly that value inserted then for loop will be fixed
int interval_number=10;	       //dp will find with interval_number inserted
int k_turn=0;		       //value of k_turn (sign change number )

double [][]P_array_root = new double[2][root_number]; //lower and upper bounds of the found brackets
double dp = (P2-P1)/(interval_number);		                    //aralik

double h1=h_TP_LK_L(T,p_basedon_s);			//imported T ye gore h1 hesaplaniyor
h1=h1-h_request;


for(int i=1;i<=interval_number;i++){//incremental search
p_basedon_s=p_basedon_s+dp;  				//pressure increased step by dp

   double h2=h_TP_LK_L(T,p_basedon_s);			//imported T ye gore h2 hesaplaniyor
   h2=h2-h_request;
    	 
if(h1*h2<0||h1==0){  			                                  //sign change checked if it is check each time                       
k_turn=k_turn+1;  				                            //if change   , k turn change    
P_array_root[0][k_turn-1]=p_basedon_s-dp;P_array_root[1][k_turn-1]=p_basedon_s;//saving upper and lower bound
}                 				 
h1=h2;
    	   
if(root_number==k_turn){                                           //if wanted k turn is found, loop will be break 
     break;                                                        //lop break
 }

}//for end

if(k_turn==0 ){ 		                                  //hicbir k

System.out.println("arama tamamlandi k\u00f6k olan b\u00f6lge bulunamad?");
System.exit(1);
}//if  
else if(k_turn<root_number){ 
System.out.println("arama tamamlandi sadece "+ k_turn +"adet k\u00f6k bulundu");  
}

return P_array_root;
}
   	  
/**
 * Solves h_TP_LK_L(T,P)=h for P at fixed T over 0.01*Pc to Pc, the same range as P_sT_LK_L.
 */
public double P_hT_LK_L(double h,double T){  
double[][] P_hT_LK_L_reversebracket = new double[2][1]; //coordinates of root's bracket
int iteration_number=40;				//iteration number of regula falsi
double epsilon=1e-6;                  // iteration minimum limit
double P0=Pc;	//upper limit of the searched range
double P1=0.01*Pc;	//lower limit of the searched range

double x,x1,x2;							 //bottom and upper bounds of methods range
double y1, y2;                       	 	    //f(x) of bottom and upper bounds
double yr; //f(x) of x
double step;							//change of the bound moved in the last iteration
double delx;							//delta_x between lower and higher boundaries

int k_turn=2;
double y=h;

//----------------------------------
// to find optimum initial guess value of P
//----------------------------------
P_hT_LK_L_reversebracket=P_hT_LK_L_reversebracket(P1,P0,T,h);

// A bracket whose two bounds both read zero returns 0.1 without iterating.
if(P_hT_LK_L_reversebracket[0][0]==0&&P_hT_LK_L_reversebracket[1][0]==0){
return 0.1;
}

else{
x1=P_hT_LK_L_reversebracket[0][0];				    //the bracket's lower bound		
x=x1;

y1=h_TP_LK_L(T,x1)-y;                   //y1 lower bound f(x1)
y2=h_TP_LK_L(T,P_hT_LK_L_reversebracket[1][0])-y;                  //upper bound f(x2)

if(y1*y2>0){                         //is y1, y2 plus

System.out.println("K\u00f6k s\u0131n\u0131rlar\u0131nda hata olu\u015ftu sonu\u00e7 hatal\u0131 olabilir");

}//if

// Only the bound with negative residual may sit in x1. Otherwise values and positions are
// exchanged before delx is taken.
if(y1<0){			//the bound with negative f(x) becomes x1
x2=P_hT_LK_L_reversebracket[1][0];//uper bound        
}//if
else { 
double b=y1; //b geçici deger tutucu
y1=y2;
y2=b;
x2=x1;
x1=P_hT_LK_L_reversebracket[1][0];
 }		 //else
delx=x2-x1;
  
//------------------
//---main process---
//------------------
for(int l=1;l<=iteration_number;l++){

	     x=x1+delx*y1/(y1-y2);
	     yr=h_TP_LK_L(T,x)-y;
	     
	     if(yr<0){		     	//negative f(x) replaces x1
		     step=x1-x;
		     x1=x;
		     y1=yr;
		     }//if yr
	      else{			//positive f(x) replaces x2
           step=x2-x;
           x2=x;   
           y2=yr;

	           }//else yr
	      delx=x2-x1;

	      if(Math.abs(step)<epsilon||yr==0){break;} 

	}//for iteration number     


return x;
}//eif
 
  
}//method P_hT_LK_L

}//class LeeKesler
