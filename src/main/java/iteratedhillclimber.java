// Iterated hill climbing (iteratif tepe tirmanma): run climbs, each from a random point of the
// box [low, high]; a climb tries maxtry random neighbours around the current point and moves to
// the best of them while it raises f, else halves the neighbourhood, until it is 1e-9 of the box.
// f is maximised; the best point of all climbs is returned with its f value in the last slot.
public class iteratedhillclimber {

int MAXTRY; // komsu sayisi
int NVARS;  // degisken sayisi
int MAX;    // tirmanma (run) sayisi

public iteratedhillclimber(int maxtry, int var, int run){
MAXTRY=maxtry;
NVARS=var;
MAX=run;
}

public double[] calculate(double[] low, double[] high, f_xj f, boolean traceresult){
double[] best=null;
double fbest=0;
for(int t=0;t<MAX;t++){
double[] vc=new double[NVARS];
for(int i=0;i<NVARS;i++) vc[i]=low[i]+(high[i]-low[i])*Math.random();
double fc=f.func(vc);
double step=0.1;
while(step>1e-9){
double[] vn=null;
double fn=0;
for(int k=0;k<MAXTRY;k++){
double[] v=new double[NVARS];
for(int i=0;i<NVARS;i++){
v[i]=vc[i]+step*(high[i]-low[i])*(2.0*Math.random()-1.0);
if(v[i]>high[i]) v[i]=high[i];
if(v[i]<low[i]) v[i]=low[i];
}
double fv=f.func(v);
if(vn==null || fv>fn){vn=v; fn=fv;}
}
if(fn>fc){vc=vn; fc=fn;}
else step/=2.0;
}
if(best==null || fc>fbest){best=vc; fbest=fc;}
if(traceresult){
System.out.println("run "+t+" : "+Matrix.toString(vc)+" f="+fc);
}
}
double[] tmp=new double[NVARS+1];
for(int i=0;i<NVARS;i++) tmp[i]=best[i];
tmp[NVARS]=fbest;
return tmp;
}
}
