public class Plot3D {}
