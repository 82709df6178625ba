/**
 * Builds sampled curves, with values over x for one or more series and many time steps, shows the
 * first step in a window, and as a thread replays every step as an animation. Data comes either
 * from given 3-D arrays indexed [series][time][x point] or by sampling an fi_xt or f_xt function
 * on an x and t grid. Each path fills x, y, the axis limits and the labels, then creates the plot
 * and opens the frame. run then walks the time index, swapping each series' data, fixing the axes
 * to the overall limits and pausing dt seconds per frame. Call plot() after construction to start
 * the animation.
 */
class timeplot_n extends Thread{
    //this class shows the result dynamically as time increases.
    //By this capability, one can see the function's dynamic behavior.
    int seriesCount, xCount, timeCount;
    /**
     * Both arrays are indexed [series][time][point]; y holds the plotted values and x their
     * positions.
     */
    double [][][] x, y;
    /**
     * dt is the pause per frame in seconds used by run; dt_real is the time between samples and
     * scales the t shown in the heading; the limits stay fixed for all frames.
     */
    double dt,dt_real,xmin,xmax,ymin,ymax;
    Plot plot;
    Plot2D plotView;//2D grafik cizimi icin digdugu yer
    String plotheading,xheading,yheading,Framename;

    /**
     * Delegates to the array timeplot with default frame and axis titles.
     */
    public void timeplot_n(double [][][] x, double [][][] z,double dttime, double deltat){

        this.timeplot(x, z, dttime,deltat,"Time dependent plot","z=f(x,t)","x","y");

    }
    public void timeplot_n(double [][][] x, double [][][] z,double dttime,double dtreal, String framename, String plotheading, String xheading, String yheading){

        this.timeplot(x, z, dttime, dtreal, framename,plotheading,xheading,yheading);

    }
    public void timeplot_n(double [][][] x, double [][][] z,double dttime){

        // dt and dt_real both get dttime here.
        this.timeplot(x, z, dttime,dttime,"Time dependent plot","z=f(x,t)","x","y");//grid.dt or grid.deltat

    }

    public void timeplot(double [][][] x, double [][][] z,double dttime,double dtreal, String framename, String plotheading, String xheading, String yheading){

        // Sizes come from the first series and first time step, so every series and step must have
        // at least this many points.
        this.xCount = x[0][0].length;      //x ekseninde nokta sayisi ==="xgridpoints+1"
        this.timeCount = x[0].length;      //timegridpoints+1';
        this.seriesCount= x.length;      //dimension
        this.dt=dttime;
        this.dt_real=dtreal;

        // Sentinels far outside any expected data, so the first value seen replaces each of them.
        xmin=9.99e50;    xmax=-9.99e50;
        ymin=9.99e50;    ymax=-9.99e50;

        this.x=new double [seriesCount][timeCount][xCount];
        this.y=new double [seriesCount][timeCount][xCount];
    for(int k=0;k<seriesCount;k++){
        for(int j=0;j<timeCount;j++){
            for(int i=0;i<xCount;i++){
               this.x[k][j][i]= x[k][j][i];
               this.y[k][j][i]= z[k][j][i];
                if(this.x[k][j][i]<xmin){xmin=this.x[k][j][i];}
                if(this.x[k][j][i]>xmax){xmax=this.x[k][j][i];}
                if(this.y[k][j][i]<ymin){ymin=this.y[k][j][i];}
                if(this.y[k][j][i]>ymax){ymax=this.y[k][j][i];}
            }
        }
    }

    // The window opens on series 0 at the first time step; run later replaces series by index.
    this.plot = new Plot(this.x[0][0], this.y[0][0]);
    this.plotView = new Plot2D(plot);
    this.plotheading=plotheading;
    this.xheading=xheading;
    this.yheading=yheading;
    this.Framename=framename;
    this.plotView.setPlabel(this.plotheading);
    this.plotView.setXlabel(this.xheading);
    this.plotView.setYlabel(this.yheading);

    FrameGraphic.plot(framename,this.plotView);

    }

//interface fi_xt  starts   %
    public timeplot_n(fi_xt functionx, double xmin, double xmax, double xstep,
                    double tmin,double tmax,double deltat, double deltatreal,
                    String framename, String plotheading, String xheading, String yheading){
        timeplot(functionx, xmin, xmax, xstep, tmin, tmax, deltat, deltatreal,
                    framename, plotheading, xheading, yheading);
    }
    public timeplot_n(fi_xt functionx, double xmin, double xmax, double xstep,
                    double tmin,double tmax,double deltat, double deltatreal){

        timeplot(functionx, xmin, xmax, xstep, tmin, tmax, deltat, deltatreal,"Time dependent plot","z=f(x,t)","x","y");//grid.dt or grid.deltat
    }
    public timeplot_n(fi_xt functionx, double xmin, double xmax, double xstep,
                    double tmin,double tmax,double deltat){

        timeplot(functionx, xmin, xmax, xstep, tmin, tmax, deltat, deltat,"Time dependent plot","z=f(x,t)","x","y");//grid.dt or grid.deltat

    }

    public void timeplot(fi_xt functionx, double xmin, double xmax, double xstep,
                    double tmin,double tmax,double deltat, double deltatreal,
                    String framename, String plotheading, String xheading, String yheading){

        this.dt=deltat;
        this.dt_real=deltatreal;
        // The cast truncates: x from 0 to 1 with step 0.03 gives 1/0.03+1 = 34.33, so 34 points,
        // the last at 0.99.
        this.xCount = (int)((xmax -xmin)/ xstep + 1 );      //x ekseninde nokta sayisi ==="xgridpoints+1"
        // t from 0 to 5000 sampled every 100 gives 5000/100+1 = 51 time steps.
        this.timeCount = (int)((tmax -tmin)/ this.dt_real + 1 );      //timegridpoints+1';

        // Probe call at x=0, t=0, used only to learn how many series the function returns; every
        // later call must return at least that many values.
        double[] zf= functionx.func(0.d, 0.0d);
        this.seriesCount= zf.length;      //dimension
        this.xmin=xmin;    this.xmax=xmax;
        this.ymin=9.99e50;    this.ymax=-9.99e50;

        this.x=new double [seriesCount][timeCount][xCount];
        this.y=new double [seriesCount][timeCount][xCount];

    for(int l=0;l<this.timeCount;l++){
        // Sample times use dt_real, not dt.
        double timeary=tmin+this.dt_real*l;
        double xary;
        for(int k=0;k<this.xCount;k++){
            xary=xmin+xstep*k;
            zf= functionx.func(xary, timeary);
            for(int j=0;j<this.seriesCount;j++){
                // Every series shares the same x positions.
                this.x[j][l][k]= xary;
                this.y[j][l][k]= zf[j];
                if(this.y[j][l][k]<ymin){ymin=this.y[j][l][k];}
                if(this.y[j][l][k]>ymax){ymax=this.y[j][l][k];}
            }
        }
    }

    this.plot = new Plot(this.x[0][0], this.y[0][0]);
    this.plotView = new Plot2D(plot);
    this.plotheading=plotheading;
    this.xheading=xheading;
    this.yheading=yheading;
    this.Framename=framename;
    this.plotView.setPlabel(this.plotheading);
    this.plotView.setXlabel(this.xheading);
    this.plotView.setYlabel(this.yheading);

    FrameGraphic.plot(framename,this.plotView);

    }//void timeplot(fi_xt functionx .... ends
//interface fi_xt  ends   %

//interface f_xt  starts   %

    public void timeplot(f_xt function, double xmin, double xmax, double xstep,
                    double tmin,double tmax,double deltat, double deltatreal){

        // Same as the full version but with its own default frame title.
        this.timeplot(function, xmin, xmax, xstep, tmin, tmax, deltat, deltatreal,"Zamana bağlı grafik","z=f(x,t)","x","y");

    }
    public timeplot_n(f_xt function, double xmin, double xmax, double xstep,
                    double tmin,double tmax,double deltat, double deltatreal,
                    String framename, String plotheading, String xheading, String yheading){

        timeplot(function, xmin, xmax, xstep, tmin, tmax, deltat, deltatreal,framename, plotheading, xheading, yheading);

    }
    public timeplot_n(f_xt function, double xmin, double xmax, double xstep,
                    double tmin,double tmax,double deltat, double deltatreal){

        timeplot(function, xmin, xmax, xstep, tmin, tmax, deltat, deltatreal,"Time dependent plot","z=f(x,t)","x","y");

    }
    public timeplot_n(f_xt function, double xmin, double xmax, double xstep,
                    double tmin,double tmax,double deltat){

        timeplot(function, xmin, xmax, xstep, tmin, tmax, deltat, deltat,"Time dependent plot","z=f(x,t)","x","y");

    }

    public void timeplot(f_xt function, double xmin, double xmax, double xstep,
                    double tmin,double tmax,double deltat, double deltatreal,
                    String framename, String plotheading, String xheading, String yheading){

        this.dt=deltat;
        this.dt_real=deltatreal;
        this.xCount = (int)((xmax -xmin)/ xstep + 1 );      //x ekseninde nokta sayisi ==="xgridpoints+1"
        this.timeCount = (int)((tmax -tmin)/ this.dt_real + 1 );      //timegridpoints+1';

        // One-element buffer reused for every sample, so the single-series loop below can index it
        // like the fi_xt path.
        double[] zf= new double [1];
        this.seriesCount= 1;      //dimension
        this.xmin=xmin;    this.xmax=xmax;
        this.ymin=9.99e50;    this.ymax=-9.99e50;

        // Arrays are one longer than xCount and the loop runs k through xCount inclusive: x 0 to 1
        // step 0.25 gives xCount 5 and fills 6 points, the last at 1.25.
        this.x=new double [seriesCount][timeCount][xCount+1];
        this.y=new double [seriesCount][timeCount][xCount+1];

    for(int l=0;l<this.timeCount;l++){
        double timeary=tmin+this.dt_real*l;
        double xary;
        for(int k=0;k<=this.xCount;k++){
            xary=xmin+xstep*k;
            zf[0]= function.func(xary, timeary);
            for(int j=0;j<this.seriesCount;j++){
                this.x[j][l][k]= xary;
                this.y[j][l][k]= zf[j];
                if(this.y[j][l][k]<ymin){ymin=this.y[j][l][k];}
                if(this.y[j][l][k]>ymax){ymax=this.y[j][l][k];}
            }
        }
    }

    this.plot = new Plot(this.x[0][0], this.y[0][0]);
    this.plotView = new Plot2D(plot);
    this.plotheading=plotheading;
    this.xheading=xheading;
    this.yheading=yheading;
    this.Framename=framename;
    this.plotView.setPlabel(this.plotheading);
    this.plotView.setXlabel(this.xheading);
    this.plotView.setYlabel(this.yheading);

    FrameGraphic.plot(framename,this.plotView);

    }

//interface f_xt  ends     /

 public timeplot_n(double [][][] z,double xmin,double xmax,double dx,double dtime){

        this.seriesCount = z.length;      //dimension
        this.xCount = z[0][0].length;        //x ekseninde nokta sayisi
        this.timeCount = z[0].length;        //time boyunca nokta sayisi
        // dt receives dx, so the dx argument sets the pause per frame in run, while dtime sets the
        // time step in the heading.
        this.dt=dx ;     this.dt_real=dtime ;

        this.xmin=xmin;    this.xmax=xmax;
        ymin=9.99e50;    ymax=-9.99e50;
        this.x=new double [seriesCount][timeCount][xCount];
        this.y=new double [seriesCount][timeCount][xCount];

   //Begin to load the x and y grids with appropriate values
       double dx1= (xmax-xmin)/(xCount-1); // (xCount-1)=gridpoints, xCount=gridpoints+1

    // Positions ignore dx and are spread evenly: dx1 = (xmax-xmin)/(xCount-1), so 0 to 1 with 5
    // points gives 0, 0.25, 0.5, 0.75, 1.
    for(int i=0; i<seriesCount; i++){
    for(int j=0; j<timeCount; j++){
    for(int k=0; k<xCount; k++){
        x[i][j][k]=xmin+dx1*k;y[i][j][k]=z[i][j][k];
        if(this.y[i][j][k]<ymin){ymin=this.y[i][j][k];}
        if(this.y[i][j][k]>ymax){ymax=this.y[i][j][k];}
    }
    }
    }

    plot = new Plot(this.x[0][0], this.y[0][0]);
    plotView = new Plot2D(plot);
    // This constructor takes no titles and always uses these defaults.
    this.plotheading="z=f(x,t)";
    this.xheading="x";
    this.yheading="y";
    this.Framename="Time dependent plot";
    this.plotView.setPlabel(this.plotheading);
    this.plotView.setXlabel(this.xheading);
    this.plotView.setYlabel(this.yheading);

    FrameGraphic.plot(this.Framename,this.plotView);

}//public timeplot_n ends

    @Override
    public void run() {

        for(int j=0;j<this.timeCount;j++){

            // An interruption only prints the exception; the loop goes on with the next frame.
            try {
            // Series 0 is replaced at index 0 and the others at index k, on every frame.
            this.plotView.replaceData(this.x[0][j], this.y[0][j], 0);
            for(int k=1;k<this.seriesCount;k++){
                this.plotView.replaceData(this.x[k][j], this.y[k][j], k);
            }
            // Shown time is j*dt_real, e.g. j=3 with dt_real 100 gives "t = 300.0 s".
            this.plotView.setPlabel(this.plotheading+" t = "+(j*this.dt_real)+" s");
            // Axes are pinned to the limits found over all series and steps, so frames can be
            // compared without rescaling.
            this.plotView.setMinMax(this.xmin,this.xmax,this.ymin,this.ymax);

            // Seconds to milliseconds with truncation: dt 0.1 pauses 100 ms, while dt below 0.001
            // pauses 0 ms.
            Thread.sleep((int)(1000.0d*this.dt)); //in milisec
            this.plotView.repaint();
    } catch (InterruptedException e) {System.err.println(e.toString());}
        }//for(j=0;j<timeCount;j++) sonu

    }//void run() sonu

    /**
     * start runs run on a new thread; a Thread can start only once, so a second call throws
     * IllegalThreadStateException.
     */
    public void plot(){  start();  }

}//class timeplot_n deklarasyonu sonu
