public class Plot3D_JM {}
