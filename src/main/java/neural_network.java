public class neural_network 
{

	/**
	 * yapay sinir agi icin Nron yaklasimidir.
	 */
	public int NeuronB(int Xi,int[] Wi,int[] Bi)
	{
		int sum=0;
		for(int i=0; i<Xi;i++) sum+= Wi[i]*Bi[i];                       //Sum, aldığı inputların ağırlıklı toplamını tutuyor
		if (sum < 0) return 0;//eğer çıktı 0'dan küçükse 0, değilse 1 döndürüyor.
		else return 1;
	}
	
	public int LogicAND(int x1, int x2)
	{
		int[] Wi = new int[3];//ağırlıklar
		int[] Bi = new int[3];//girdiler (ilk eleman bias girdisi)
		Wi[0]=-2; //w0
		Wi[1]=+1; //w1
		Wi[2]=+1; //w2
		Bi[0]=1;
		Bi[1]=x1;
		Bi[2]=x2;
		int fx = NeuronB(3,Wi,Bi);	//nöron çıktısı
		return fx;
	}
	
	public int LogicOR(int x1, int x2)
	{
		int[] Wi = new int[3];
		int[] Bi = new int[3];
		Wi[0]=-1;
		Wi[1]=+1;
		Wi[2]=+1;
		Bi[0]=1;
		Bi[1]=x1;
		Bi[2]=x2;
		int fx = NeuronB(3,Wi,Bi);
		return fx;
	}
	
	public int LogicNOT(int x1)
	{
		int[] Wi = new int[3];
		int[] Bi = new int[3];
		Wi[0]=0;
		Wi[1]=-2;
		Wi[2]=+1;
		Bi[0]=1;
		Bi[1]=x1;
		Bi[2]=0;
		int fx = NeuronB(3,Wi,Bi);
		return fx;
	}
	
}
