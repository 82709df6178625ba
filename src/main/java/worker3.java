/**
 * A thread that adds one to its public counter i forever. It sleeps 1 s per step when named "ali",
 * 2 s when named "veli" and 3 s for any other name. toString reports the name and the count.
 */
class worker3 extends Thread {

    public String name;
    public int    i;

    public worker3(String name)
    {
        this.name=name;
        this.i=0;
    }

    public String toString()
    {
        return(this.name+"--->"+this.i+"\n");
    }

    public void run(){

        while (true){
            try{
                if(name.equals("ali")){
                    Thread.sleep(1000);
                }else if(name.equals("veli")){
                    Thread.sleep(2000);
                }else{
                    Thread.sleep(3000);
                }
                this.i++;
            }catch(InterruptedException e){
                System.out.println("error");
            }

        }

    }

}
