public class LeeKesler extends absfluid{
	
	
	/**
	 * The mode selects what d1 and d2 mean. "tp": d1 °C, d2 P; "tv": °C, v; "th" and "th_l": °C,
	 * h; "tx": °C, x; "ts": °C, s; "px": P, x; "vp": v, P; "ph": P, h; "ps": P, s. Celsius inputs
	 * are stored in pro[1] as kelvin. A null mode throws NullPointerException at the first equals
	 * call.
	 */
	public double[] property_SI(String mode,double d1, double d2){
		
		double d3=0.0; 
		double d4=0.0;
		if(mode.equals("tp")){
				 pro[1]=d1+273.15;
				 pro[0]=d2;
				int zone=zone(pro[1],pro[0]);
				
				// Zones 1, 2, 3 and 6 all share the vapour correlations; 7 gives a saturated
				// liquid, 5 a liquid and 4 a mixture.
				if(zone==1||zone==3||zone==6||zone==2){
					pro[8]=Z_TP_LK_V(pro[1],pro[0]);
					// The factor 10*10*10*10*10 converts pressure from bar to Pa. With R per kmol
					// this gives v = Z·R·T/P per kmol, e.g. Z=1, T=300 K, P=1 bar gives
					// 8314.5·300/100000 ≈ 24.94.
					pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
					pro[6]=x_tv(pro[1],pro[2]);
					pro[7]=zonev(pro[1],pro[2]);
					pro[3]=h_TP_LK_V(pro[1],pro[0]);
					// Internal energy u = h − P·v, where P·v·100 turns bar·volume into kJ. For
					// example 1 bar times 2 volume units gives 200 kJ subtracted from h.
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_V(pro[1],pro[0]);
					// Gibbs energy g = h − T·s, with T in kelvin.
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_V(pro[1],pro[0]);
					pro[12]=cv_TP_LK_V(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kv_TP_LK_V(pro[1],pro[0]);
					pro[15]=vis_T_L_LPV(pro[1]);
				
				}
				else if(zone==7){
					pro[8]=Z_TP_LK_L(pro[1],pro[0]);
					pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
					// For the saturated-liquid zone x is fixed at 0 and the saturated-liquid h and
					// s are used instead of the P-dependent liquid values.
					pro[6]=0;
					pro[7]=7;
				    pro[3]=h_T_LK_SL(pro[1]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_T_K_SL(pro[1]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
				else if(zone==5){
					pro[8]=Z_TP_LK_L(pro[1],pro[0]);
					pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
					// x = −1 marks a liquid state; it is never used as a mixing fraction in this
					// branch.
					pro[6]=-1;
					pro[7]=5;
				    pro[3]=h_TP_LK_L(pro[1],pro[0]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_L(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
					else if(zone==4){//Lee kesler iki fazlı için sıvı-buhar ortalaması
						pro[8]=Z_TP_LK_L(pro[1],pro[0]);
						pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
						pro[6]=x_tv(pro[1],pro[2]);
						pro[7]=4;
					    pro[3]=h_T_LK_SL(pro[1])-h_T_LK_SL(298.0)+(pro[6]*dH_T_WE_SVL(pro[1]));
				        pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_TP_LK_L(pro[1],pro[0]);
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_V(pro[1],pro[0]);
						pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						pro[13]=MolWt;
				if(pro[6]==0){
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
				}
				else if(pro[6]==1){
					pro[11]=cp_TP_LK_V(pro[1],pro[0]);
					pro[12]=cv_TP_LK_V(pro[1],pro[0]);
				}
				else{
					pro[11]=0.0;
			        pro[12]=0.0;
				}
		            	pro[13]=MolWt;
		            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));
						pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
						
					}
		   
		
		    }
		   // The modes are separate if statements, but mode can equal at most one of these
		   // strings, so only one block runs per call.
		   if(mode.equals("tv")){//tv ile hesapla
			   pro[1]=d1+273.15;
				pro[2]=d2;
				int zonev=zonev(pro[1],pro[2]);
				
				if(zonev==1||zonev==3||zonev==6||zonev==2){
					pro[8]=Z_TV_LK_V(pro[1],pro[2]);
					pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
					pro[6]=x_tv(pro[1],pro[2]);
					pro[7]=zonev(pro[1],pro[2]);
					pro[3]=h_TP_LK_V(pro[1],pro[0]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_V(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_V(pro[1],pro[0]);
					pro[12]=cv_TP_LK_V(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kv_TP_LK_V(pro[1],pro[0]);
					pro[15]=vis_T_L_LPV(pro[1]);
				
				}
				else if(zonev==7){
					pro[8]=Z_TV_LK_L(pro[1],pro[2]);
					pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
					pro[6]=0;
					pro[7]=7;
				    pro[3]=h_T_LK_SL(pro[1]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_T_K_SL(pro[1]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
				else if(zonev==5){
					pro[8]=Z_TV_LK_L(pro[1],pro[2]);
					pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
					pro[6]=-1;
					pro[7]=5;
				    pro[3]=h_TP_LK_L(pro[1],pro[0]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_L(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
					else if(zonev==4){
						pro[0]=P_T_LK_SV(pro[1]);
						// Inside the dome P is the saturation pressure at T, and Z is recomputed
						// from it and the given v.
						pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/R/pro[1];
						pro[6]=x_tv(pro[1],pro[2]);
						pro[7]=4;
					    pro[3]=h_T_LK_SL(pro[1])+(pro[6]*dH_T_LK_SVL(pro[1]));
				        pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_T_K_SL(pro[1])+(pro[6]*dS_T_K_SVL(pro[1]));
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						
						
				if(pro[6]==0){
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
				}
				else if(pro[6]==1){
					pro[11]=cp_TP_LK_V(pro[1],pro[0]);
					pro[12]=cv_TP_LK_V(pro[1],pro[0]);
				}
				else{
					pro[11]=0.0;
			        pro[12]=0.0;
				}
		            
		            	pro[13]=MolWt;
		            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));
						pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
						
					}
		    
		    }	
		   if(mode.equals("th_l")){//th ile hesapla
			   // "th_l" never tests the phase. P is always solved from h and T with the liquid
			   // relation, and zone is set to 5.
			   pro[1]=d1+273.15;
				pro[3]=d2;
				double hL=h_T_LK_SL(pro[1]);
				
				double hV=h_T_LK_SV(pro[1]);
				
				pro[0]=P_hT_LK_L(pro[3],pro[1]);
				
				pro[8]=Z_TP_LK_L(pro[1],pro[0]);
				pro[2]=(R*pro[8]*pro[1])/(pro[0]*(10*10*10*10*10));
				pro[6]=-1;
				pro[7]=5;
				pro[4]=pro[3]-((pro[0]*pro[2])*100);
				pro[5]=s_TP_LK_L(pro[1],pro[0]);
				pro[9]=(pro[3]-pro[1]*pro[5]);
				pro[10]=STension(pro[1]);
				pro[11]=cp_TP_LK_L(pro[1],pro[0]);
				pro[12]=cv_TP_LK_L(pro[1],pro[0]);
				pro[13]=MolWt;
				pro[14]=kl_T_LK_L(pro[1]);
				pro[15]=vis_T_PS_LTL(pro[1]);
			   
		   }
		   
		    if(mode.equals("th")){//th ile hesapla önce basınç hesaplanıp diğerleri hesaplanacak.
			   pro[1]=d1+273.15;
				pro[3]=d2;
				double hL=h_T_LK_SL(pro[1]);
				double hV=h_T_LK_SV(pro[1]);
				d3=0;
				d4=0;
				
		   
				// The vapour test runs first, so any T above Tc takes the vapour path whatever h
				// is. Reordering these tests would change which branch handles T>Tc.
				if(pro[3]>=hV||(pro[1]>Tc)){//buhar bölgesi
				        pro[2]=V_hT_LK_V(pro[3],pro[1]);
						pro[8]=Z_TV_LK_V(pro[1],pro[2]);
						pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
						pro[6]=x_tv(pro[1],pro[2]);
						pro[7]=zonev(pro[1],pro[2]);
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_TV_LK_V(pro[1],pro[2]);
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_V(pro[1],pro[0]);
						pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						pro[13]=MolWt;
						pro[14]=kv_TP_LK_V(pro[1],pro[0]);
						pro[15]=vis_T_L_LPV(pro[1]);
		              }
				else if(pro[3]==hL){
					pro[2]=V_T_LK_SL(pro[1]);
					pro[8]=Z_TV_LK_L(pro[1],pro[2]);
					pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
					pro[6]=0;
					pro[7]=7;
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_T_K_SL(pro[1]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
					
				}
				else if(pro[3]<hL){//sıvı bölge
				     pro[0]=P_hT_LK_L(pro[3],pro[1]);
					pro[8]=Z_TP_LK_L(pro[1],pro[0]);
					pro[2]=(R*pro[8]*pro[1])/(pro[0]*(10*10*10*10*10));
					pro[6]=-1;
					pro[7]=5;
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_L(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
					
				}
				else if(pro[3]<hV||pro[3]>hL){//iki fazlı bölge
					
					
					pro[0]=P_T_LK_SV(pro[1]);
				    // The WE latent heat is tried first; an exact 0 result falls back to the LK
				    // latent heat, so the quality division never uses that 0 from the first call.
				    d3=dH_T_WE_SVL(pro[1]);
						if(d3==0){
							d3=dH_T_LK_SVL(pro[1]);
						}
		        	 // Quality comes from the lever rule on enthalpy, x = (h − hL)/hfg. For
		        	 // example hL=100, hfg=400 and h=300 give x=0.5.
		        	 pro[6]=(pro[3]-h_T_LK_SL(pro[1]))/d3;
						double vL=V_TP_LK_L(pro[1],pro[0]);
				        double vV=V_TP_LK_V(pro[1],pro[0]);
				        // Mixture volume is interpolated linearly in x, e.g. vL=0.001, vV=1.0,
				        // x=0.5 gives about 0.5005.
				        pro[2]=vL+pro[6]*(vV-vL);
						// Z is recovered from the interpolated volume as P·1e5·v/(R·T), the
						// inverse of the volume formula used in the single-phase branches.
						pro[8]=((pro[2])*pro[0]*(10*10*10*10*10))/(pro[1]*R);
						pro[7]=3;
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_T_K_SL(pro[1])+(pro[6]*dS_T_K_SVL(pro[1]));
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						// cp and cv are set only at x exactly 0 or 1. For a mixture strictly
						// between the saturated ends both are reported as 0.
						if(pro[6]==0){
							pro[11]=cp_TP_LK_L(pro[1],pro[0]);
							pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						}
						else if(pro[6]==1){
							pro[11]=cp_TP_LK_V(pro[1],pro[0]);
							pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						}
						else{
							pro[11]=0.0;
					        pro[12]=0.0;
						}
				            
				            	pro[13]=MolWt;
				            	// Conductivity is mixed linearly in x, e.g. kL=0.1, kV=0.02,
				            	// x=0.25 gives 0.1 + 0.25·(−0.08) = 0.08. Viscosity on the next
				            	// line follows the same rule.
				            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));										
								pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
					}
					
					
		    }
		    if(mode.equals("tx")){//tx ile hesapla
			    pro[1]=d1+273.15;
				 pro[6]=d2;
				 d3=0;
						
				d4=0;
				 if(pro[6]<0){
					   System.out.println("x degeri 0 dan küçük olamaz");
				}
				if(pro[6]>1){
					   System.out.println("x degeri 0 dan büyük olamaz");
				}
					   else{
				 
				     // Pressure is the saturation pressure at T, and the mixture values below are
				     // built from the two saturated ends at that pressure.
				     pro[0]=P_T_SV(pro[1]);
				     double vL=Z_TP_LK_L(pro[1],pro[0]);
				     double vV=Z_TP_LK_V(pro[1],pro[0]);
				     pro[2]=vL+pro[6]*(vV-vL);
						pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/R/pro[1];
						pro[7]=3;
						pro[3]=h_T_LK_SL(pro[1])+(pro[6]*dH_T_LK_SVL(pro[1]));
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_T_K_SL(pro[1])+(pro[6]*dS_T_K_SVL(pro[1]));
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						if(pro[6]==0){
							pro[11]=cp_TP_LK_L(pro[1],pro[0]);
							pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						}
						else if(pro[6]==1){
							pro[11]=cp_TP_LK_V(pro[1],pro[0]);
							pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						}
				        else{
							pro[11]=0.0;
					        pro[12]=0.0;
						}
				            
				            	pro[13]=MolWt;
				            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));										
								pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
					}
					
		    }
		     if(mode.equals("px")){//px ile hesapla
			    pro[0]=d1;
				 pro[6]=d2;
				  d3=0;
					d4=0;
				 if(pro[6]<0){
					   System.out.println("x degeri 0 dan küçük olamaz");
				}
				if(pro[6]>1){
					   System.out.println("x degeri 0 dan büyük olamaz");
				}
				else{
				 
				     // T comes from the saturation relation at P, so pro[1] is already in kelvin
				     // here and is not shifted by 273.15.
				     pro[1]=T_P_SV(pro[0]);
					 System.out.println("T= "+pro[1]);
				     double vL=Z_TP_LK_L(pro[1],pro[0]);
				     double vV=Z_TP_LK_V(pro[1],pro[0]);
				     pro[2]=vL+pro[6]*(vV-vL);
						pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/R/pro[1];
						pro[7]=3;
						pro[3]=h_T_LK_SL(pro[1])+(pro[6]*dH_T_LK_SVL(pro[1]));
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_T_K_SL(pro[1])+(pro[6]*dS_T_K_SVL(pro[1]));
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						if(pro[6]==0){
							pro[11]=cp_TP_LK_L(pro[1],pro[0]);
							pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						}
						else if(pro[6]==1){
							pro[11]=cp_TP_LK_V(pro[1],pro[0]);
							pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						}
				        else{
							pro[11]=0.0;
					        pro[12]=0.0;
						}
				            
				            	pro[13]=MolWt;
				            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));										
								pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
					
				}
		     }
				if(mode.equals("ts")){//ts ile hesapla
					pro[1]=d1+273.15;
				    pro[5]=d2;
						 d3=0;
						d4=0;
						double entroLK=s_T_K_SV(pro[1]);
						double entroWE=s_T_K_SL(pro[1]);
					// The tests compare s against the saturated-vapour entropy (entroLK) and the
					// saturated-liquid entropy (entroWE) at T. The equality branches only match
					// exact values.
					if(pro[5]>entroLK){   //buhar bölgesi
						pro[0]=P_sT_LK_V(pro[5],pro[1]);
							
						pro[8]=Z_TP_LK_V(pro[1],pro[0]);
						pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
						pro[3]=h_TP_LK_V(pro[1],pro[0]);
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						// In this vapour branch x is stored as the marker 2 rather than a computed
						// quality.
						pro[6]=2;
						pro[7]=zonev(pro[1],pro[2]);
						pro[9]=(pro[3]-pro[1]*pro[5]);
						
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_V(pro[1],pro[0]);
						pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						pro[13]=MolWt;
						pro[14]=kv_TP_LK_V(pro[1],pro[0]);
						pro[15]=vis_T_L_LPV(pro[1]);
					}
					else if(pro[5]<entroLK&&(pro[5]>entroWE)){  //iki fazlı bölge
						// Quality from entropy, x = (s − sL)/sfg. For example sL=1, sfg=4 and s=3
						// give x=0.5.
						pro[6]=(pro[5]-s_T_K_SL(pro[1]))/dS_T_K_SVL(pro[1]);
						pro[0]=P_T_LK_SV(pro[1]);
					    double vL=V_T_LK_SL(pro[1]);
					    double vV=V_T_LK_SV(pro[1]);
					    pro[2]=vL+pro[6]*(vV-vL);
						pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/R/pro[1];
						pro[7]=3;
						
					    pro[3]=h_T_LK_SL(pro[1])+(pro[6]*dH_T_LK_SVL(pro[1]));
				        pro[4]=pro[3]-((pro[0]*pro[2])*100);
						
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
				    pro[14]=kl_T_LK_L(pro[1]);										
				    pro[15]=vis_T_PS_LTL(pro[1]);
					}
					
					else if(pro[5]==entroWE){
						pro[2]=V_T_LK_SL(pro[1]);
					    pro[8]=Z_TV_LK_L(pro[1],pro[2]);
					    pro[3]=h_T_LK_SL(pro[1]);
						pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
						pro[6]=0;
						pro[7]=7;
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_L(pro[1],pro[0]);
						pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						pro[13]=MolWt;
					   	pro[14]=kl_T_LK_L(pro[1]);
					   	pro[15]=vis_T_PS_LTL(pro[1]);
					}
						else if(pro[5]==entroLK){
							pro[2]=V_T_LK_SV(pro[1]);
					        pro[8]=Z_TV_LK_V(pro[1],pro[2]);
					        pro[3]=h_T_LK_SV(pro[1]);
						    pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
						    pro[6]=2;
						    pro[7]=6;
						    pro[4]=pro[3]-((pro[0]*pro[2])*100);
						    pro[9]=(pro[3]-pro[1]*pro[5]);
						    pro[10]=STension(pro[1]);
						    pro[11]=cp_TP_LK_V(pro[1],pro[0]);
						    pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						    pro[13]=MolWt;
							
							
						}
							else if(pro[5]<entroWE){      //sıvı bölge
								pro[0]=P_sT_LK_L(pro[5],pro[1]);
								pro[8]=Z_TP_LK_L(pro[1],pro[0]);
								pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
								pro[3]=h_TP_LK_L(pro[1],pro[0]);
								pro[4]=pro[3]-((pro[0]*pro[2])*100);
								pro[6]=-1;
						pro[7]=5;
				      
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_L(pro[1],pro[0]);
						pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						pro[13]=MolWt;
					   	pro[14]=kl_T_LK_L(pro[1]);
					   	pro[15]=vis_T_PS_LTL(pro[1]);
								
							}
		           
		    }
		   
		    
		  if(mode.equals("vp")){
			  pro[2]=d1;
				pro[0]=d2;
				int zonep=zonep(pro[2],pro[0]);
				
				if(zonep==1||zonep==3||zonep==6||zonep==2){
					pro[8]=Z_VP_LK_V(pro[2],pro[0]);
					// Temperature is solved from the given v and P as T = P·1e5·v/(R·Z).
					pro[1]=(pro[0]*(10*10*10*10*10)*pro[2])/(R*pro[8]);
					pro[6]=2;
					pro[7]=zonep;
					pro[3]=h_TP_LK_V(pro[1],pro[0]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_V(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_V(pro[1],pro[0]);
					pro[12]=cv_TP_LK_V(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kv_TP_LK_V(pro[1],pro[0]);
					pro[15]=vis_T_L_LPV(pro[1]);
				
				}
				else if(zonep==7){
					pro[8]=Z_VP_LK_L(pro[2],pro[0]);
					pro[1]=(pro[0]*(10*10*10*10*10)*pro[2])/(R*pro[8]);
					pro[6]=x_tv(pro[1],pro[2]);
					pro[7]=7;
				    pro[3]=h_T_LK_SL(pro[1]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_T_K_SL(pro[1]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
				else if(zonep==5){
					pro[8]=Z_VP_LK_L(pro[2],pro[0]);
					pro[1]=(pro[0]*(10*10*10*10*10)*pro[2])/(R*pro[8]);
					pro[6]=x_tv(pro[1],pro[2]);
					pro[7]=5;
				    pro[3]=h_TP_LK_L(pro[1],pro[0]);
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_L(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
					else if(zonep==4){
						// In the two-phase zone T is the saturation temperature at the given P,
						// not the ideal-gas relation used above.
						pro[1]=T_P_LK_SV(pro[0]);
						pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/R/pro[1];
						pro[6]=x_tv(pro[1],pro[2]);
						pro[7]=4;
					    pro[3]=h_T_LK_SL(pro[1])+(pro[6]*dH_T_LK_SVL(pro[1]));
				        pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_T_K_SL(pro[1])+(pro[6]*dS_T_K_SVL(pro[1]));
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						
				if(pro[6]==0){
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
				}
				else if(pro[6]==1){
					pro[11]=cp_TP_LK_V(pro[1],pro[0]);
					pro[12]=cv_TP_LK_V(pro[1],pro[0]);
				}
				else{
					pro[11]=0.0;
			        pro[12]=0.0;
				}
		            
		            	pro[13]=MolWt;
		            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));
						pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
						
					}
		   
		    }	
		  if(mode.equals("ph")){//ph ile hesapla
			 pro[0]=d1;
				pro[3]=d2;
			   d3=h_P_LK_SL(pro[0]);
				d4=h_P_LK_SV(pro[0]);
				// Any pressure above Pc is sent to the vapour path before the enthalpy tests are
				// applied.
				if(pro[3]>=d4||(pro[0]>Pc)){//buhar bölgesi	
				pro[1]=T_hP_LK_V(pro[3],pro[0]);
				pro[8]=Z_TP_LK_V(pro[1],pro[0]);
				pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
				pro[6]=x_tv(pro[1],pro[2]);
				pro[7]=zonev(pro[1],pro[2]);
				pro[4]=pro[3]-((pro[0]*pro[2])*100);
				pro[5]=s_TP_LK_V(pro[1],pro[0]);
				pro[9]=(pro[3]-pro[1]*pro[5]);
				pro[10]=STension(pro[1]);
				pro[11]=cp_TP_LK_V(pro[1],pro[0]);
				pro[12]=cv_TP_LK_V(pro[1],pro[0]);
				pro[13]=MolWt;
				pro[14]=kv_TP_LK_V(pro[1],pro[0]);
				pro[15]=vis_T_L_LPV(pro[1]);
				
				}
				else if(pro[3]==d3){
					pro[2]=V_T_LK_SL(pro[1]);
					pro[8]=Z_TV_LK_L(pro[1],pro[2]);
					pro[0]=(pro[8]*R*pro[1])/(pro[2]*(10*10*10*10*10));
					pro[6]=0;
					pro[7]=7;
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_T_K_SL(pro[1]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
				}
				else if(pro[3]<d3){//sıvı bölge
					pro[1]=T_hP_LK_L(pro[3],pro[0]);
					pro[8]=Z_TP_LK_L(pro[1],pro[0]);
					pro[2]=(R*pro[8]*pro[1])/(pro[0]*(10*10*10*10*10));
					pro[6]=-1;
					pro[7]=5;
					pro[4]=pro[3]-((pro[0]*pro[2])*100);
					pro[5]=s_TP_LK_L(pro[1],pro[0]);
					pro[9]=(pro[3]-pro[1]*pro[5]);
					pro[10]=STension(pro[1]);
					pro[11]=cp_TP_LK_L(pro[1],pro[0]);
					pro[12]=cv_TP_LK_L(pro[1],pro[0]);
					pro[13]=MolWt;
					pro[14]=kl_T_LK_L(pro[1]);
					pro[15]=vis_T_PS_LTL(pro[1]);
					
					
					
					
				}
				else if(pro[3]<d4||pro[3]>d3){//iki fazlı bölge
					
					
					pro[1]=T_P_LK_SV(pro[0]);
					// d1 is reused for the latent heat; its input pressure was already copied to
					// pro[0], so overwriting it is harmless.
					d1=dH_T_WE_SVL(pro[1]);
						if(d1==0){
							d1=dH_T_LK_SVL(pro[1]);
						}
						// Same lever rule as in "th", with T taken from the saturation pressure: x
						// = (h − hL(T))/hfg(T).
						pro[6]=(pro[3]-h_T_LK_SL(pro[1]))/d1;
						double vL=V_TP_LK_L(pro[1],pro[0]);
				        double vV=V_TP_LK_V(pro[1],pro[0]);
				        pro[2]=vL+pro[6]*(vV-vL);
						pro[8]=((pro[2])*pro[0]*(10*10*10*10*10))/(pro[1]*R);
						pro[7]=3;
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[5]=s_T_K_SL(pro[1])+(pro[6]*dS_T_K_SVL(pro[1]));
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						if(pro[6]==0){
							pro[11]=cp_TP_LK_L(pro[1],pro[0]);
							pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						}
						else if(pro[6]==1){
							pro[11]=cp_TP_LK_V(pro[1],pro[0]);
							pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						}
						else{
							pro[11]=0.0;
					        pro[12]=0.0;
						}
				            
				            	pro[13]=MolWt;
				            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));										
								pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
					}
						
						
		      }
		     if(mode.equals("ps")){//ps ile hesapla
			 pro[0]=d1;
				pro[5]=d2;
				 d3=0;
					d4=0;
				// In "ps", d3 holds saturated-vapour entropy and d4 saturated-liquid entropy at P.
				// This is the reverse of "ph", where d3 is the liquid value and d4 the vapour
				// value.
				d3=s_P_K_SV(pro[0]);
				d4=s_P_K_SL(pro[0]);
				if(pro[5]>d3){   //buhar bölgesi
						pro[1]=T_sP_LK_V(pro[5],pro[0]);
							
						pro[8]=Z_TP_LK_V(pro[1],pro[0]);
						pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
						pro[3]=h_TP_LK_V(pro[1],pro[0]);
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[6]=x_tv(pro[1],pro[2]);
						pro[7]=zonev(pro[1],pro[2]);
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_V(pro[1],pro[0]);
						pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						pro[13]=MolWt;
						pro[14]=kv_TP_LK_V(pro[1],pro[0]);
						pro[15]=vis_T_L_LPV(pro[1]);
					}
					else if(pro[5]<d3&&(pro[5]>d4)){  //iki fazlı bölge
						pro[1]=T_P_LK_SV(pro[0]);
				        // Same entropy lever rule as in "ts", evaluated at the saturation
				        // temperature of P.
				        pro[6]=(pro[5]-s_T_K_SL(pro[1]))/dS_T_K_SVL(pro[1]);
					    double vL=V_T_LK_SL(pro[1]);
					    double vV=V_T_LK_SV(pro[1]);
					    pro[2]=vL+pro[6]*(vV-vL);
						pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/R/pro[1];
						pro[7]=3;
						
					    pro[3]=h_T_LK_SL(pro[1])+(pro[6]*dH_T_LK_SVL(pro[1]));
				        pro[4]=pro[3]-((pro[0]*pro[2])*100);
						
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						if(pro[6]==0){
							pro[11]=cp_TP_LK_L(pro[1],pro[0]);
							pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						}
						else if(pro[6]==1){
							pro[11]=cp_TP_LK_V(pro[1],pro[0]);
							pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						}
						else{
							pro[11]=0.0;
					        pro[12]=0.0;
						}
				            
				            	pro[13]=MolWt;
				            	pro[14]=kl_T_LK_L(pro[1])+pro[6]*(kv_TP_LK_V(pro[1],pro[0])-kl_T_LK_L(pro[1]));										
								pro[15]=vis_T_PS_LTL(pro[1])+pro[6]*(vis_T_L_LPV(pro[1])-vis_T_PS_LTL(pro[1]));
					}
					
					else if(pro[5]==d4){
						pro[2]=V_P_LK_SL(pro[0]);
					    pro[1]=T_P_SV(pro[0]);
					    pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/pro[1]/R ;
					    pro[3]=h_T_LK_SL(pro[1]);
						pro[6]=0;
						pro[7]=7;
						pro[4]=pro[3]-((pro[0]*pro[2])*100);
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_L(pro[1],pro[0]);
						pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						pro[13]=MolWt;
					   	pro[14]=kl_T_LK_L(pro[1]);
					   	pro[15]=vis_T_PS_LTL(pro[1]);
					}
						else if(pro[5]==d3){
							pro[2]=V_P_LK_SV(pro[0]);
					        pro[1]=T_P_SV(pro[0]);
					        pro[8]=(pro[0]*pro[2]*(10*10*10*10*10))/pro[1]/R;
					        pro[3]=h_T_LK_SV(pro[1]);
						    pro[6]=1;
						    pro[7]=6;
						    pro[4]=pro[3]-((pro[0]*pro[2])*100);
						    pro[9]=(pro[3]-pro[1]*pro[5]);
						    pro[10]=STension(pro[1]);
						    pro[13]=MolWt;
						    pro[11]=cp_TP_LK_V(pro[1],pro[0]);
						    pro[12]=cv_TP_LK_V(pro[1],pro[0]);
						    
							
							
						}
							
							else if(pro[5]<d4){      //sıvı bölge
								pro[1]=T_sP_LK_L(pro[5],pro[0]);
								pro[8]=Z_TP_LK_L(pro[1],pro[0]);
								pro[2]=(pro[8]*R*pro[1])/(pro[0]*(10*10*10*10*10));
								pro[3]=h_TP_LK_L(pro[1],pro[0]);
								pro[4]=pro[3]-((pro[0]*pro[2])*100);
								pro[6]=-1;
						pro[7]=5;
				      
						pro[9]=(pro[3]-pro[1]*pro[5]);
						pro[10]=STension(pro[1]);
						pro[11]=cp_TP_LK_L(pro[1],pro[0]);
						pro[12]=cv_TP_LK_L(pro[1],pro[0]);
						pro[13]=MolWt;
					   	pro[14]=kl_T_LK_L(pro[1]);
					   	pro[15]=vis_T_PS_LTL(pro[1]);
								
							}
		            
		     }    	
		     // The same pro field is returned on every call, so a caller keeping an earlier result
		     // sees it overwritten by the next call. Slots a branch does not assign keep their
		     // values from the previous call, and an unmatched mode returns the array unchanged.
		     return pro;
	
	}	
	

	
public double MolWt;
public double Tc;
public double Pc;
/**
 * Every branch writes its results into these fixed slots, so callers read each property by its
 * index.
 */
public double[] pro=new double[16];//pro dizi 0:P,1:T,2:v,3:h,4:u,5:s,6:x,7:zone,8:z,9:g,10:sigma,11:cp,12:cv,13:mol.ag.,14:kl,15:viskozite
/**
 * Universal gas constant in J/(kmol·K), so volumes derived from it are on a molar basis.
 */
public double R=8314.5;//genel gaz sabiti


	}
