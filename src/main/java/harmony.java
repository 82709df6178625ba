/**
 * Harmony search minimizer: HM holds HS_size candidate vectors and HM_best[i] holds ff's value for
 * row HM[i].
 */
public class harmony {
    //karar değişkenleri sınırları ve boyutu
    int Maxiter;    //maksimum iterasyon sayısı
    double[][] range; //değişkenlerin sınırlar
    double []pa_range;  //değişkenlerin sayıları (kaç te bir artırım?)
    
    int HS_size;    //Harmony hafıza büyüklüğü
    double HMacceptRate;//Harmony hafızadanalma uygulaması için olasılık değeri
    double PArate;  //perturbasyon uygulaması için pertürbasyon olasılığı
    
    int ndim;   //karar değişkeni sayısı
    double x[]; //değişkenler vektörü
    double[][] HM; //harmony matrisi
    double [] HM_best;
    f_xj ff;
    
    public harmony(f_xj _ff,int _maxiter,int _HS_size,double _HMacceptRate,
                                                    double _Parate,double[][] _range,double _pa_range[]){
        this.Maxiter = _maxiter;this.HS_size = _HS_size;
        this.HMacceptRate = _HMacceptRate;this.PArate = _Parate;
        // ndim comes from pa_range's length, so range needs that many rows, each ordered as lower
        // bound then upper bound.
        this.range = _range;this.pa_range = _pa_range;this.ndim = this.pa_range.length;
        this.x = new double[this.ndim];this.HM = new double[this.HS_size][this.ndim];
        this.HM_best = new double[this.HS_size]; this.ff = _ff;      
    }
    
    void initialize(){
        //Rasgele başlangıç harmony belleğinin oluşturulması
        for (int i = 0; i<this.HS_size;++i){
            for (int j=0;j<this.ndim;++j){ //rastgele x üretimi
                this.x[j] = range[j][0]+(range[j][1]-range[j][0])*Math.random();
            }	          
            for (int j=0;j<this.ndim;++j){ //HM_best i dolaparak HM yi oluştur
                this.HM[i][j] = this.x[j];
            }
            this.HM_best[i] = this.ff.func(this.x);
        } 
    }
    double [][] solution(){
        double[] X = new double[this.ndim];
        
        double EPS=0.0,  max_val = 0.0,min_val = 0.0;
        initialize();
        int i,j;
        for (int generation = 0; generation<this.Maxiter; ++generation){
            for (i=0;i<this.ndim;++i){ //karar değişkenleri için
                if (Math.random()>=this.HMacceptRate){ //rastgele üretim durumu
                    this.x[i] = range[i][0]+(range[i][1]-range[i][0])*Math.random();
                }
                else{ //hafızadan alma durumu
                    // Math.random is below 1, so the row index runs from 0 to HS_size-1.
                    this.x[i] = this.HM[(int) Math.floor(this.HS_size*Math.random())][i];
                    if (Math.random()<=this.PArate){ //Pertürbasyon durumu
                        // Step width is the bound span divided by pa_range; with span 10 and
                        // pa_range 100, bw is 0.1 and the shift stays within plus or minus 0.05.
                        double bw = (range[i][1]-range[i][0])/this.pa_range[i];
                        this.x[i] = this.x[i]+bw*(Math.random()-0.5);
                    }
                }
            }
            EPS=ff.func(x);
            //max
            max_val=HM_best[0];j=0;
            // j ends at the first row holding the largest value, the worst one when minimising.
            for (i=1;i<this.HS_size;++i){
                if (this.HM_best[i]>max_val){
                    max_val=this.HM_best[i];
                    j=i;
                }
            }
            //min
            min_val=HM_best[0];
            for (i=1;i<this.HS_size;++i){
                if (this.HM_best[i]<min_val){
                    min_val=this.HM_best[i];
                }
            }
            
            // Strictly smaller only, so a trial equal to the worst leaves the memory as it is.
            if (EPS<max_val){ //harmony yi ölç, en kötü harmony nin yerine koy
                for (int k=0;k<this.ndim;++k){
                    this.HM[j][k] = this.x[k]; //hafızaya ekle
                }
                this.HM_best[j]= EPS;
            }
        }
        
        //en iyi harmony: hafızadaki en küçük değer
        j=0;for (i=1;i<this.HS_size;++i) if (this.HM_best[i]<this.HM_best[j]) j=i;
        for (int k=0;k<this.ndim;++k) this.x[k]=this.HM[j][k]; EPS=this.HM_best[j];
        X = this.x;
        
        double aa[] = new double[this.x.length];
        for(int k1=0;k1<this.x.length;++k1)aa[k1] = this.x[k1];
        
        double aaa[][] = new double[2][this.x.length];
        // Row 0 holds the vector; row 1 holds its objective value at index 0 and zeros elsewhere.
        aaa[0] = aa;aaa[1][0]=EPS;
        return aaa;
    }
    void output(){//Sonuçları terminal ekranına ver.
        double [][] X = solution();
        int size = X[0].length;
        double [] arr = new double[size];
        for(int i = 0; i < size; i++){
            arr[i] = X[0][i];
        }
        for(int i = 0; i < size; i++){
            System.out.println("x[" + i + "] = " + arr[i]);
        }
        System.out.println("Optimum değer = " + X[1][0]);
    }
}
