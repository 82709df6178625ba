/*
 * Models one candidate route for a genetic travelling-salesman search in which every given point
 * is a city and the route is open: it runs from the first city in v to the last, with no fixed end
 * points and no return leg. Each constructor builds v by shuffling, copying, an explicit order or
 * crossover of two parents, then calls mesafe to set Fitness. mutate and swap change the order in
 * place and leave Fitness stale until mesafe or setFitness runs. The list helpers, fitness
 * accessors and output methods behave as in satici_gen, minus the start and end points.
 */
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class satici_gen1
{ public int n; // şehir sayısı
  public double [] x;
  public double [] y;
  public double Fitness;
  public double RFitness;
  public double CFitness;
  public boolean Breeder;
  ArrayList<String> v;
  String dizi;
  /**
   * Every input point is a city, so n equals the array length and v starts as 0 to n-1 in shuffled
   * order.
   */
  public satici_gen1(double [] lx,double [] ly)
  { n = lx.length;
    v = new ArrayList<String> (n);
    x = new double[n];
    y = new double[n];
    Breeder = false;
    for (int i=0;i<n;i++)
    {x[i] = lx[i];
     y[i] = ly[i];
     v.add(""+i);
    }
    Collections.shuffle(v);    
    mesafe();
  }
  public void mutate()
  { int si = (int)(n*Math.random());
    int sj = (si + 1)%n;
    Collections.swap(v,si,sj);
  }
  public void swap()
  {   // kendi yerinde bulunanları ikişer ikişer takas et
    // Records positions where the city equals its own position and swaps them in pairs; an odd one
    // left over stays put.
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
   * Copies the order list and coordinates, then recomputes Fitness instead of copying it.
   */
  public satici_gen1(satici_gen1 s)
  { n = s.n;
    v = kopye(s.v);
    
    x = new double[n];
    y = new double[n];    
    for (int i=0;i<n;i++)
    { x[i] = s.x[i];
      y[i] = s.y[i];
    }
    mesafe();
  }

  public satici_gen1(int[] s,double [] lx,double [] ly)
  { v = kopye(add(s));
    n = lx.length;
    
    x = new double[n];
    y = new double[n];    
    for (int i=0;i<n;i++)
    { x[i] = lx[i];
      y[i] = ly[i];
    }
    mesafe();
  }
  /**
   * Row 0 of the table read from fn gives x values and row 1 gives y values; every column is a
   * city.
   */
  public satici_gen1(String fn)
  { double [][] xy = Text.readDouble(fn);
    // first row holds x, second row holds y
    n = xy[0].length;
    v = new ArrayList<String> (n);
    x = new double[n];
    y = new double[n];
    for (int i=0;i<n;i++)
    { x[i] = xy[0][i];
      y[i] = xy[1][i];
      v.add(""+i);
    }
    Collections.shuffle(v);
    mesafe();
  }
  /**
   * Coordinates come from s1; the order is mixed from both parents by s_cocuk.
   */
  public satici_gen1(satici_gen1 s1,satici_gen1 s2)
  { // cross over için cocuk olusturur
    n = s1.n;
    x = new double[n];
    y = new double[n];
    for (int i=0;i<n;i++)
     { x[i] = s1.x[i];
       y[i] = s1.y[i];
     }
    v = kopye(s_cocuk(s1.v,s2.v));
    mesafe();
  }
  public satici_gen1(ArrayList<String> s,double [] lx,double [] ly)
  { v = kopye(s);
    n = lx.length;
    
    x = new double[n];
    y = new double[n];    
    for (int i=0;i<n;i++)
    { x[i] = lx[i];
      y[i] = ly[i];
    }
    mesafe();
  }  
  public void plot()
  { // şekil çizer
    // Only the n visited cities are drawn, in v's order.
    double [] x1 = new double [n];
    double [] y1 = new double [n];
    int i=0;
    int i1=0;
    int i2=0;
    Iterator<String> iter = v.iterator();
    int ind = 0;
    // Local length for the plot title; unlike mesafe, plot leaves Fitness unchanged.
    double mesafe = 0.0;
    dizi = "0";
    i1 = Integer.parseInt(iter.next());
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
    Plot plot = new Plot(x1,y1);
    double[] xm = new double [2];
    double[] ym = new double [2];
    // Two-point series joining the first and last visited city.
    xm[0] = x1[0]; ym[0] = y1[0];
    xm[1] = x1[n-1]; ym[1] = y1[n-1];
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
   * Sums straight-line legs between consecutive cities only. Example: order [0,1,2] over (0,0),
   * (3,0), (3,4) gives 3 + 4 = 7 and Fitness = 1/7. A single city gives 0 and Fitness becomes
   * positive infinity; an empty list makes iter.next() throw NoSuchElementException.
   */
  public double mesafe()
  {     
    int i=0;
    int i1=0;
    int i2=0;
    String mesafe = "";
    // sehirler arasi uzaklik
    Iterator<String> iter = v.iterator();
    double toplam =  0.0;
    dizi = "0";
    i1 = Integer.parseInt(iter.next());
    while (iter.hasNext())
    { i2 = Integer.parseInt(iter.next());
      toplam = toplam+Math.sqrt((x[i1]-x[i2])*(x[i1]-x[i2])+(y[i1]-y[i2])*(y[i1]-y[i2]));    
      i1 = i2;
    }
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
   * Returns v1 then the elements of v2 not already present, in v2's order.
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
  public ArrayList<String> altküme(ArrayList<String> v1,int m )
  { ArrayList<String> v2 = new ArrayList<String> ();
    Iterator<String> iter1 = v1.iterator();
    for (int i=0;i<m;i++) v2.add(iter1.next()); 
    return v2;
  }
  public ArrayList<String> kalanküme(ArrayList<String> v1,int m )
  { ArrayList<String> v2 = new ArrayList<String> ();
    Iterator<String> iter1 = v1.iterator();
    String stempor = "";
    for (int i=0;i<m;i++) stempor = iter1.next();
    while (iter1.hasNext()) v2.add(iter1.next());
    return v2;
  }
  /**
   * Cut n2 in 1 to n: s1's first n2 cities, then s2's first n2 unused ones, then the rests of s1
   * and s2, skipping repeats.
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
   * One line per city in visiting order, with its index and coordinates.
   */
  public String ciktiS()
  { Iterator<String> iter = v.iterator();
    String s = "";
    String stempor= "";       
    int i = 0;
    while (iter.hasNext())
      { stempor= iter.next(); 
        i = Integer.parseInt(stempor);
        s = s + stempor + " ("+x[i]+","+y[i]+") " + "\n";
      }
    return s;
  }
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
  public String toString()
  { return ciktiS() + " mesafe = "+ mesafe();
  }
}
