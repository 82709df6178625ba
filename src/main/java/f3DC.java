// functiongeneratorC's default function; the class that ce1DC writes and compiles in the working
// folder at run time takes its place
class f3DC extends f_xy
 {
 public double func (double x,double y)
{ double z=x*y-4.0;
 return z;
}
}
