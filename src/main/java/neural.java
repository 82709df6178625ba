import java.util.Arrays;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.neuroph.core.NeuralNetwork;
import org.neuroph.core.data.DataSet;
import org.neuroph.core.data.DataSetRow;
import org.neuroph.nnet.Adaline;
import org.neuroph.nnet.BAM;
import org.neuroph.nnet.CompetitiveNetwork;
import org.neuroph.nnet.Hopfield;
import org.neuroph.nnet.Instar;
import org.neuroph.nnet.Kohonen;
import org.neuroph.nnet.MaxNet;
import org.neuroph.nnet.Outstar;
import org.neuroph.nnet.Perceptron;
import org.neuroph.nnet.RBFNetwork;
import org.neuroph.nnet.SupervisedHebbianNetwork;
import org.neuroph.nnet.UnsupervisedHebbianNetwork;
import org.neuroph.util.TransferFunctionType;

/*
 Genel Yapay Sinir Ağı İle Öğrenme Sınıfı.
 Ağ tipini ve transfer fonksiyonunu kullanıcı/programcı seçer.
 */
public class neural
{

    NeuralNetwork neuralNetwork;
    int in,ara,out;
    public neural(String nnType, String tt,String dataset,int in,int h,int out) //nnType --> Ağ Tipi,tt --> Transfer Function Secimi,dataset --> Örnek seti için data
    {
        this.in=in;this.ara=h;this.out=out;
        double xvy[][]=Text.readDoubleT(dataset); //veri txt dosyasından oku
        int n=xvy.length;//n satir
        int m=xvy[0].length;//m  column
        System.out.println("n="+n+"m="+m);
        TransferFunctionType trf=TransferFunctionType.STEP;//değişkenin ilk atanması lazım.
        
        //Kullanıcı tarafında transfer function seçimi burası.
        
        if (tt.equals("Step") || tt.equals("STEP"))
            trf=TransferFunctionType.STEP;
        else if (tt.equals("Linear") || tt.equals("LINEAR"))
            trf=TransferFunctionType.LINEAR;
        else if (tt.equals("Ramp") || tt.equals("RAMP"))
            trf=TransferFunctionType.RAMP;
        else if (tt.equals("Sigmoid") || tt.equals("SIGMOID"))
            trf=TransferFunctionType.SIGMOID;
        else if (tt.equals("Tanh") || tt.equals("TANH"))
            trf=TransferFunctionType.TANH;
        else if (tt.equals("Gaussian")|| tt.equals("GAUSSIAN"))
            trf=TransferFunctionType.GAUSSIAN;
        else if (tt.equals("Trapezoid")|| tt.equals("TRAPEZOID"))
            trf=TransferFunctionType.TRAPEZOID;
        else if (tt.equals("Sgn")|| tt.equals("SGN"))
            trf=TransferFunctionType.SGN;
    
        //Kullanıcı tarafından Ağ oluşturma seçimi burada.
        if (nnType.equals("Adeline"))
            neuralNetwork=new Adaline(this.in);        
        else if(nnType.equals("Perceptron"))
            neuralNetwork=new Perceptron(this.in,this.out,trf);
        else if(nnType.equals("Hopfield"))
        {
            neuralNetwork=new Hopfield(this.in);
        }
        else if(nnType.equals("BAM"))
        {
            neuralNetwork=new BAM(this.in,this.out);
        }
        else if(nnType.equals("Kohonen"))
        {
            neuralNetwork=new Kohonen(this.in,this.out);
        }
        else if(nnType.equals("SupervisedHebbian"))
        {
            neuralNetwork=new SupervisedHebbianNetwork(this.in,this.out,trf);
        }
        else if(nnType.equals("UnsupervisedHebbian"))
        {
            neuralNetwork=new UnsupervisedHebbianNetwork(this.in,this.out,trf);
        }
        else if (nnType.equals("MaxNet"))
        {
            neuralNetwork=new MaxNet(this.in);
        }
        else if (nnType.equals("Instar"))
        {
            neuralNetwork=new Instar(this.in);
        }
        else if (nnType.equals("Outstar"))
        {
            neuralNetwork=new Outstar(this.out);
        }
        else if (nnType.equals("Compatitive"))
        {
            neuralNetwork=new CompetitiveNetwork(this.in,this.out);
        }
        else if (nnType.equals("Rbf"))
        {
            neuralNetwork=new RBFNetwork(this.in,this.ara,this.out);
        }
        else //default bir ağ tanımalamak için kullanılıyor, diğer ağ tipleri gelirse veya belirsiz bir ağ tipi durumunda default olarak bir ağ oluşturmuş oluyoruz
            neuralNetwork=new Perceptron(this.in,this.out,trf);
        
        //girdi ve çıktıların yazılmasına ait kodlar-datayı okuma-
        DataSet trainingSet = new DataSet(this.in, this.out);
        double xi[]=new double [this.in];//in
        double yj[]=new double [this.out];//out
        for(int j=0;j<m;j++)
        {
            String satirX="";
            for(int i=0;i<this.in;i++)
            {
                xi[i]=xvy[i][j];//ilk in kadar kısım giriş, sonraki kısım çıkış-[i][j] şeklinde i sütun, j satır
            }
            for (int i=this.in;i<this.in+this.out;i++)
            {
                yj[i-this.in]=xvy[i][j];
                System.out.println("i="+(i-this.in)+"j="+j+"xi="+Arrays.toString(xi)+"yi="+yj[i-this.in]);
            }
            trainingSet.addRow(new DataSetRow(xi.clone(), yj.clone()));//girdi (xi) ve beklenen çıktı (yj) çifti
        }
                           
            neuralNetwork.learn(trainingSet);

        System.out.println("Testing trained perceptron");
        testNeuralNetwork(neuralNetwork, trainingSet);
        neuralNetwork.save("perceptron.nnet");

    }
    /*
     * Eğitim setindeki her girdi için ağın çıktısını yazdırır.
     */    
    public static void testNeuralNetwork(NeuralNetwork nnet, DataSet tset) {

        for(DataSetRow trainingElement : tset.getRows()) {

            nnet.setInput(trainingElement.getInput());
            nnet.calculate(); //ileriye doğru calc eder.(feedforward)
            double[] networkOutput = nnet.getOutput();
            System.out.print("Input: " + Arrays.toString(trainingElement.getInput()) );
            System.out.println(" Output: " + Arrays.toString(networkOutput)) ;
        }
    }
    public void cikti(double[] p)//deneme amaçlı bazı girdileri çıktıya gönderir ve çıktıyı JOpti ile gösterir.
    {
       Vector<Double> input = new Vector<Double>(); 
       for(int i=0;i<p.length;i++)
            input.add(new Double(p[i]));  
       neuralNetwork.setInput(p);
       neuralNetwork.calculate();
       String sonuc="";
       double[] networkOutput = neuralNetwork.getOutput();
       for(Double d:networkOutput)
       {
           System.out.println(d);
           sonuc+=d.toString();
       }        
       JOptionPane.showMessageDialog(null, sonuc);
    }    
    public void cikti()//deneme amaçlı bazı girdileri çıktıya gönderir ve çıktıyı JOpti ile gösterir.
    {
       Vector<Double> input = new Vector<Double>(); 
       double p[]=new double[2];
       p[0]=new Double(JOptionPane.showInputDialog(" ilk girdi : "));
       p[1]=new Double(JOptionPane.showInputDialog(" ikinci girdi : "));
       for(int i=0;i<p.length;i++)
            input.add(new Double(p[i]));  
       neuralNetwork.setInput(p);
       neuralNetwork.calculate();
       String sonuc="";
       double[] networkOutput = neuralNetwork.getOutput();
       for(Double d:networkOutput)
           sonuc+=d.toString();        
       JOptionPane.showMessageDialog(null, sonuc);
    }
    
    /*
     * Örnek: or.txt veri setiyle bir Perceptron ağı eğitilir ve
     * verilen bir girdi için ağın çıktısı gösterilir.
     * Veri Setini txt dataseti belli bir formatta hazırlamalısın. 
     */
    public static void main(String args[]) 
    {        
        new neural("Perceptron","LINEAR","or.txt",1,1,1).cikti(new double[]{223.15});
    }  
}
