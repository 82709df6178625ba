/**
 * The refrigerant data ref_BS reads: the same constants and saturation tables as ref_CS_Data.
 */
public class ref_BS_Data extends ref_CS_Data
{
    public ref_BS_Data(String refrigerant_name,String name,double M,double BP,double FP,double Tc,double Pc,double roc)
    {
        super(refrigerant_name,name,M,BP,FP,Tc,Pc,roc);
    }
}
