/*
 * Models one candidate route for a genetic travelling-salesman search with a fixed start point and
 * a fixed end point, visiting the cities between them in the order held in the string list v. Each
 * constructor builds v by shuffling, copying, taking a given order or crossing two parents through
 * s_cocuk, then calls mesafe so Fitness matches that order. mutate and swap reorder v in place and
 * leave Fitness as it was, so mesafe or setFitness must run afterwards. plot, ciktiS and toString
 * read the same order and coordinates to draw or print the route.
 */
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class satici_gen
{ public int n; // şehir sayısı
  /**
   * Start point, taken from entry 0 of the input arrays; xvarilan and yvarilan hold the end point
   * from entry 1.
   */
  public double xcikilan; 
  public double ycikilan; 
  public double xvarilan; 
  public double yvarilan; 
  /**
   * Coordinates of the intermediate cities only, indexed by the numbers stored in v; index i here
   * is entry i+2 of the input arrays.
   */
  public double [] x;
  public double [] y;
  public double Fitness;
  public double RFitness;
  public double CFitness;
  public boolean Breeder;
  /**
   * Visiting order as decimal strings of city indices; after shuffling, or crossover of two
   * permutations, each index 0 to n-1 appears once.
   */
  ArrayList<String> v;
  String dizi;
  public satici_gen(double [] lx,double [] ly)
  { n = lx.length - 2;
    v = new ArrayList<String> (n); 
    x = new double[n];
    y = new double[n];
    //  ilk iki nokta çıkış ve varış noktalarıdır
    xcikilan = lx[0];
    ycikilan = ly[0];
    xvarilan = lx[1];
    yvarilan = ly[1];
    Breeder = false;
    for (int i=0;i<n;i++)
    {x[i] = lx[i+2];
    y[i] = ly[i+2];
    v.add(""+i);
    }
    Collections.shuffle(v);    
    mesafe();
  }
  public void mutate()
  { int si = (int)(n*Math.random());
    int sj = (si + 1)%n;
    if (si != sj) Collections.swap(v,si,sj);
  }
  public void swap()
  {   // kendi yerinde bulunanları ikişer ikişer takas et
    // Records positions where the city equals its own position, then swaps them in pairs: with
    // such positions 1, 3 and 4, positions 1 and 3 swap and 4 stays.
    int [] p =  new int [n];
    int [] ok = new int [n];
    int counter = 0;
    for (int i=0;i<n;i++)
    { Integer j = i;
      int i1 = v.indexOf(j.toString());
      if (i1 == i)
      { p[counter] = i1;
        counter = counter + 1;
      }
    }
    for (int i=0;i+1<counter;i=i+2)
    { Collections.swap(v,p[i],p[i+1]);
    } 
  }
  /**
   * The order list and coordinate arrays are copied, so changing the copy leaves s as it was;
   * Fitness is recomputed rather than copied.
   */
  public satici_gen(satici_gen s)
  { n = s.n;
    v = kopye(s.v);
    xcikilan = s.xcikilan;
    ycikilan = s.ycikilan;
    xvarilan = s.xvarilan;
    yvarilan = s.yvarilan;
    
    x = new double[n];
    y = new double[n];    
    for (int i=0;i<n;i++)
    { x[i] = s.x[i];
      y[i] = s.y[i];
    }
    mesafe();
  }

  /**
   * add drops repeated indices and keeps first occurrences, so {2,0,2,1} becomes [2,0,1].
   */
  public satici_gen(int[] s,double [] lx,double [] ly)
  { v = kopye(add(s));
    n = lx.length - 2;
    xcikilan = lx[0];
    ycikilan = ly[0];
    xvarilan = lx[1];
    yvarilan = ly[1];
    
    x = new double[n];
    y = new double[n];    
    for (int i=0;i<n;i++)
    { x[i] = lx[i+2];
      y[i] = ly[i+2];
    }
    mesafe();
  }
  /**
   * Row 0 of the table read from fn gives x values and row 1 gives y values; columns 0 and 1 are
   * the start and end.
   */
  public satici_gen(String fn)
  { double [][] xy = Text.readDouble(fn);
    // first is the city from
    // second is the city to
    n = xy[0].length  - 2;
    v = new ArrayList<String> (n);
    x = new double[n];
    y = new double[n];
    xcikilan = xy[0][0];
    ycikilan = xy[1][0];
    xvarilan = xy[0][1];
    yvarilan = xy[1][1];
    
    for (int i=0;i<n;i++)
    { x[i] = xy[0][i+2];
      y[i] = xy[1][i+2];
      v.add(""+i);
    }
    Collections.shuffle(v);
    mesafe();
  }
  /**
   * Coordinates and end points come from s1; only the order mixes both parents.
   */
  public satici_gen(satici_gen s1,satici_gen s2)
  { // cross over için cocuk olusturur
    n = s1.n;
    xcikilan = s1.xcikilan;
    ycikilan = s1.ycikilan;
    xvarilan = s1.xvarilan;
    yvarilan = s1.yvarilan;
  
    x = new double[n];
    y = new double[n];
    for (int i=0;i<n;i++)
     { x[i] = s1.x[i];
       y[i] = s1.y[i];
     }
    v = kopye(s_cocuk(s1.v,s2.v));
    mesafe();
  }
  /**
   * The list is copied, so later changes to s do not reach this route.
   */
  public satici_gen(ArrayList<String> s,double [] lx,double [] ly)
  { v = kopye(s);
    n = lx.length - 2;
    xcikilan = lx[0];
    ycikilan = ly[0];
    xvarilan = lx[1];
    yvarilan = ly[1];
    
    x = new double[n];
    y = new double[n];    
    for (int i=0;i<n;i++)
    { x[i] = lx[i+2];
      y[i] = ly[i+2];
    }
    mesafe();
  }  
  public void plot()
  { // şekil çizer
    // Points in drawing order: start, each city in v's order, then end, hence n + 2 slots.
    double [] x1 = new double [n + 2];
    double [] y1 = new double [n + 2];
    int i=0;
    int i1=0;
    int i2=0;
    Iterator<String> iter = v.iterator();
    int ind = 0;
    dizi = "0";
    i1 = Integer.parseInt(iter.next());
    
    // The length is summed as in mesafe and also written to Fitness, so plotting refreshes it.
    double mesafe = Math.sqrt((x[i1]-xcikilan)*(x[i1]-xcikilan)+(y[i1]-ycikilan)*(y[i1]-ycikilan));
    x1[ind] = xcikilan;
    y1[ind] = ycikilan;
    ind ++;
    x1[ind] = x[i1];
    y1[ind] = y[i1];
    ind ++;
    while (iter.hasNext())
    { i2 = Integer.parseInt(iter.next());
      mesafe = mesafe+Math.sqrt((x[i1]-x[i2])*(x[i1]-x[i2])+(y[i1]-y[i2])*(y[i1]-y[i2]));
      x1[ind] = x[i2];
      y1[ind] = y[i2];
      ind ++;
      i1 = i2;
    }
    x1[ind] = xvarilan; 
    y1[ind] = yvarilan;
    i1 = i2;
    mesafe = mesafe+Math.sqrt((x[i1]-xvarilan)*(x[i1]-xvarilan)+(y[i1]-yvarilan)*(y[i1]-yvarilan));
    Fitness = 1.0/mesafe;
    Plot plot = new Plot(x1,y1);
    double[] xm = new double [2];
    double[] ym = new double [2];
    xm[0] = x1[0]; ym[0] = y1[0];
    // Two-point series joining start and end, added before the route itself.
    xm[1] = x1[n+1]; ym[1] = y1[n+1];
    plot.addData(xm,ym);
    plot.addData(x1,y1);
    plot.setPlotType(1,32);
    plot.setPlotType(2,22);
    plot.setPlabel("Genetik satıcı problemi mesafe = "+mesafe);
    plot.setXlabel("x, km");
    plot.setYlabel("y, km");
    plot.plot();  
  }
  /**
   * Sums straight-line legs from start to first city, between consecutive cities, and from last
   * city to end. Example: start (0,0), city 0 at (3,0), city 1 at (3,4), end (0,4), order [0,1]: 3
   * + 4 + 3 = 10, so Fitness = 0.1. If every point coincides the sum is 0 and Fitness becomes
   * positive infinity.
   */
  public double mesafe()
  {     
    int i=0;
    int i1=0;
    int i2=0;
    String mesafe = "";
    // sehirler arasi uzaklik
    Iterator<String> iter = v.iterator();
    double toplam =  0.0; // çıkış noktasını içeren toplamı başlatalım
    dizi = "0";
    i1 = Integer.parseInt(iter.next());
    toplam = Math.sqrt((x[i1]-xcikilan)*(x[i1]-xcikilan)+(y[i1]-ycikilan)*(y[i1]-ycikilan));
    while (iter.hasNext())
    { i2 = Integer.parseInt(iter.next());
      toplam = toplam+Math.sqrt((x[i1]-x[i2])*(x[i1]-x[i2])+(y[i1]-y[i2])*(y[i1]-y[i2]));    
      i1 = i2;
    }
    i1 = i2;
    toplam = toplam+Math.sqrt((x[i1]-xvarilan)*(x[i1]-xvarilan)+(y[i1]-yvarilan)*(y[i1]-yvarilan));
    Fitness = 1.0/toplam;
    return toplam;
  }
  public void setFitness()
  { Fitness = 1.0/mesafe();
     
  }
  public double getFitness()
  { return Fitness;
  }
  public void setRFitness(double f)
  { RFitness = f;
  }
  public double getRFitness()
  { return RFitness;
  }  
  public void setCFitness(double f)
  { CFitness = f;
  }
  public double getCFitness()
  { return CFitness;
  }  
  /**
   * Puts a newline after each element; an empty collection gives an empty string.
   */
  public static String print(Collection<?> v)
  { String h = "";   
    for (Iterator<?> iter = v.iterator();iter.hasNext();)
    { h = h + iter.next()+"\n";  
    }
    return h;
  }
  public String dizi()
  { return print(v);        
  }
  public  ArrayList<String> kopye(ArrayList<String> v)
  { ArrayList<String> v2 = new ArrayList<String> ();
    for (Iterator<String> iter = v.iterator();iter.hasNext();)
    { v2.add(iter.next());}
    return v2;
  }
  public static ArrayList<String> add(int [] m)
  { ArrayList<String> v2 = new ArrayList<String> ();
    for (int i=0;i<m.length;i++)
    { String stempor = ""+m[i];
       if (!v2.contains(stempor)) v2.add(stempor);
    }    
    return v2;
  }  
  public ArrayList<String> bilesim(ArrayList<String> v1,int m)
  { // m listede yoksa sona ekle
    ArrayList<String> v2 = new ArrayList<String> ();
    Iterator<String> iter1 = v1.iterator();
    String stempor = new String(""+m);
    while (iter1.hasNext()) v2.add(iter1.next()); 
    if (!v2.contains(stempor)) v2.add(stempor);
    return v2;
  }
  /**
   * Returns v1 followed by the elements of v2 not already present, in v2's order; neither input
   * list is changed.
   */
  public ArrayList<String> bilesim(ArrayList<String> v1,ArrayList<String> v2 )
  { ArrayList<String> v3 = new ArrayList<String> ();
    Iterator<String> iter1 = v1.iterator();
    Iterator<String> iter2 = v2.iterator();
    while (iter1.hasNext()) v3.add(iter1.next());
    while (iter2.hasNext()) // uygun ise ekle
    { String stempor = iter2.next();
      if (!v3.contains(stempor)) v3.add(stempor); 
    }
    return v3;
  }
  /**
   * First m elements of v1; an m larger than the list makes iter1.next() throw
   * NoSuchElementException.
   */
  public ArrayList<String> altküme(ArrayList<String> v1,int m )
  { ArrayList<String> v2 = new ArrayList<String> ();
    Iterator<String> iter1 = v1.iterator();
    for (int i=0;i<m;i++) v2.add(iter1.next()); 
    return v2;
  }
  /**
   * Skips the first m elements and returns the rest.
   */
  public ArrayList<String> kalanküme(ArrayList<String> v1,int m )
  { ArrayList<String> v2 = new ArrayList<String> ();
    Iterator<String> iter1 = v1.iterator();
    String stempor = "";
    for (int i=0;i<m;i++) stempor = iter1.next();
    while (iter1.hasNext()) v2.add(iter1.next());
    return v2;
  }
  /**
   * Draws a cut n2 from 1 to n, then the child takes s1's first n2 cities, s2's first n2 not yet
   * used, then the rest of s1 and of s2, skipping repeats. Example: s1 = [0,1,2,3], s2 =
   * [3,2,1,0], n2 = 2 gives [0,1] then [3,2], so [0,1,3,2], and the remainders add nothing.
   */
  public ArrayList<String> s_cocuk(ArrayList<String> s1,ArrayList<String> s2)
  { int n2 = (int) (n*Math.random()) + 1;
    ArrayList<String> v2 = new ArrayList<String> ();
    v2 = bilesim(altküme(s1,n2),altküme(s2,n2));
    v2 = bilesim(v2,kalanküme(s1,n2));
    v2 = bilesim(v2,kalanküme(s2,n2));
    return v2;
  }
  /**
   * One line per point: start, each city index with its coordinates in visiting order, then end.
   */
  public String ciktiS()
  { Iterator<String> iter = v.iterator();
    String s = "  ("+xcikilan+","+ycikilan+")\n";
    String stempor= "";       
    int i = 0;
    while (iter.hasNext())
      { stempor= iter.next(); 
        i = Integer.parseInt(stempor);
        s = s + stempor + " ("+x[i]+","+y[i]+") " + "\n";
      }
    s = s + "  ("+xvarilan+","+yvarilan+") \n";
    return s;
  }
  /**
   * Index strings in visiting order, each followed by a space; the array has n slots, so v must
   * not hold more than n entries.
   */
  public String[] ciktiSA()
  { Iterator<String> iter = v.iterator();
    String [] s = new String [n];       
    int i = 0;
    while (iter.hasNext())
      { s[i] = iter.next()+ " "; 
        i= i + 1;
      }
    return s;
  }
  /**
   * Calls mesafe, so printing also refreshes Fitness.
   */
  public String toString()
  { return ciktiS() + " mesafe = "+ mesafe();
  }
}
