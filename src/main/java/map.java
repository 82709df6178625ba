/**
 * Distance table of the cities readcity read, one line a city: number x y. Row i holds those three
 * values and, from column 3 on, the distance from city i to each city j in column j + 3.
 */
public class map {
   double cities[][];

   public map(readcity city) {
      int n = city.numberofcities;
      cities = new double[n][n + 3];
      for (int i = 0; i < n; i++) {
         for (int k = 0; k < 3; k++) cities[i][k] = city.cities[i][k];
         for (int j = 0; j < n; j++)
            cities[i][j + 3] = Math.sqrt((city.cities[i][1] - city.cities[j][1]) * (city.cities[i][1] - city.cities[j][1])
                  + (city.cities[i][2] - city.cities[j][2]) * (city.cities[i][2] - city.cities[j][2]));
      }
   }
}
