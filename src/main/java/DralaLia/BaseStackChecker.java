/*
 * Decides whether two bases are stacked through three tests in order, each run only if the earlier
 * ones passed. A proximity scan looks for any atom pair from the two bs_atom sets closer than
 * Property.stackedDis. Next, the normals of the planes through each base's N1, N3 and C5 atoms
 * must be within Property.stackedAngle degrees. Last, overlapCheck must find an atom of one base
 * over a triangle of the other's atoms. Atoms are looked up by three-character names ending in a
 * space, and bs_x, bs_y and bs_z are indexed in step with bs_atom.
 */
package DralaLia;

import java.util.Vector;

public class BaseStackChecker{

 String resType1,resType2;
 Molecule mol1,mol2;
 
 public BaseStackChecker(String resT1,Molecule mol1,
			 String resT2,Molecule mol2){
  this.resType1 = resT1;
  this.resType2 = resT2;
  this.mol1 = mol1;
  this.mol2 = mol2;
 }
 
 /**
  * Returns a one-element Vector holding a Boolean that is true only when all three tests pass.
  */
 Vector getInfo(){
  Vector checkResult = new Vector();
  boolean potential = false;
  boolean angleOK = true;
  boolean stackedOK = false;
  int atomN1 = mol1.bs_atom.size();
  int atomN2 = mol2.bs_atom.size();
  // The nested scan stops at the first atom pair under the distance limit; if none exists, the
  // angle and overlap stages are skipped and false is returned.
  for(int i=0; i<atomN1; i++){
   Float x1 = (Float)mol1.bs_x.elementAt(i);
   Float y1 = (Float)mol1.bs_y.elementAt(i);
   Float z1 = (Float)mol1.bs_z.elementAt(i);
   float fx1 = x1.floatValue();
   float fy1 = y1.floatValue();
   float fz1 = z1.floatValue();
   for(int j=0; j<atomN2; j++){
    Float x2 = (Float)mol2.bs_x.elementAt(j);
    Float y2 = (Float)mol2.bs_y.elementAt(j);
    Float z2 = (Float)mol2.bs_z.elementAt(j);
    float fx2 = x2.floatValue();
    float fy2 = y2.floatValue();
    float fz2 = z2.floatValue();
    float dis = (float)Math.sqrt(Math.pow((fx1-fx2),2)+
				 Math.pow((fy1-fy2),2)+
				 Math.pow((fz1-fz2),2));
    if(dis<Property.stackedDis){
     potential = true;
     break;
    }
   }
   if(potential == true){
    break;
   }
  }
  //base ID index
  if(potential == true){
   //N1, N3 and C5 of base 1 and base 2
   int b1ID1 = -1;
   int b1ID2 = -1;
   int b1ID3 = -1;
   int b2ID1 = -1;
   int b2ID2 = -1;
   int b2ID3 = -1;
   b1ID1 = mol1.bs_atom.indexOf("N1 ");
   b1ID2 = mol1.bs_atom.indexOf("N3 ");
   b1ID3 = mol1.bs_atom.indexOf("C5 ");
   b2ID1 = mol2.bs_atom.indexOf("N1 ");
   b2ID2 = mol2.bs_atom.indexOf("N3 ");
   b2ID3 = mol2.bs_atom.indexOf("C5 ");
   //Vertical Vector for Base 1
   float[] vVector_1 = new float[3];
   float[] vVector_2 = new float[3];
   // A base lacking any of the three atoms sets angleOK to false, so the pair is not reported as
   // stacked however close it is.
   if(b1ID1>=0 && b1ID2>=0 && b1ID3>=0){
    vVector_1 = culcVVector(b1ID1,b1ID2,b1ID3,mol1);
   }
   else{
    angleOK = false;
   }
   //V Vector for Base 2
   if(b2ID1>=0 && b2ID2>=0 && b2ID3>=0){
    vVector_2 = culcVVector(b2ID1,b2ID2,b2ID3,mol2);
   }
   else{
    angleOK = false;
   }
   //Culculate angle
   if(angleOK == true){
    // The angle is in degrees; a value equal to the limit still passes.
    if(culcAngle(vVector_1,vVector_2)>Property.stackedAngle){
     angleOK = false;
    }
   }
  }
  
  if(potential == true && angleOK == true){
   stackedOK = overlapCheck(this.resType1,this.mol1,this.resType2,this.mol2);
  }
  
  if(potential == true && angleOK == true && stackedOK == true){
   checkResult.addElement(new Boolean(true));
  }
  else{
   checkResult.addElement(new Boolean(false));
  }
  return checkResult;
 }
 
 /**
  * Takes the absolute dot product of two unit normals, so the result lies between 0 and 90 degrees
  * and the sign of either normal does not matter. Parallel or antiparallel normals give 0, and
  * perpendicular ones give 90.
  */
 float culcAngle(float[] v1,float[] v2){
  float angle = 60;
  double LandC = Math.abs(v1[0]*v2[0]+v1[1]*v2[1]+v1[2]*v2[2]);
  angle = ((float)Math.acos(LandC)/(float)Math.PI)*180;
  return angle;
 }
 
 /**
  * Builds the plane normal as the cross product (P2-P1)×(P3-P1), scaled to unit length. With P1 at
  * the origin, P2 at (1,0,0) and P3 at (0,1,0), the result is (0,0,1). Three collinear atoms give
  * a zero-length cross product, and the scaling then makes every component NaN.
  */
 float[] culcVVector(int ID1,int ID2,int ID3,Molecule mol){
  float[] vertical = new float[3];
  //get position
  Float a1 = (Float)mol.bs_x.elementAt(ID1);
  Float b1 = (Float)mol.bs_y.elementAt(ID1);
  Float c1 = (Float)mol.bs_z.elementAt(ID1);
  Float a2 = (Float)mol.bs_x.elementAt(ID2);
  Float b2 = (Float)mol.bs_y.elementAt(ID2);
  Float c2 = (Float)mol.bs_z.elementAt(ID2);
  Float a3 = (Float)mol.bs_x.elementAt(ID3);
  Float b3 = (Float)mol.bs_y.elementAt(ID3);
  Float c3 = (Float)mol.bs_z.elementAt(ID3);
  float fa1 = a1.floatValue();
  float fb1 = b1.floatValue();
  float fc1 = c1.floatValue();
  float fa2 = a2.floatValue();
  float fb2 = b2.floatValue();
  float fc2 = c2.floatValue();
  float fa3 = a3.floatValue();
  float fb3 = b3.floatValue();
  float fc3 = c3.floatValue();
  //calculate vector of 1-2 and 1-3
  float fvx1 = fa2-fa1;
  float fvy1 = fb2-fb1;
  float fvz1 = fc2-fc1;
  float fvx2 = fa3-fa1;
  float fvy2 = fb3-fb1;
  float fvz2 = fc3-fc1;
  //X Y Z
  float fv1 = fvy1*fvz2-fvz1*fvy2;
  float fv2 = fvz1*fvx2-fvx1*fvz2;
  float fv3 = fvx1*fvy2-fvy1*fvx2;
  //normalize
  float f1 = 1/(float)Math.sqrt(fv1*fv1+fv2*fv2+fv3*fv3);
  fv1 = fv1*f1;
  fv2 = fv2*f1;
  fv3 = fv3*f1;
  vertical[0] = fv1;
  vertical[1] = fv2;
  vertical[2] = fv3;
  
  return vertical;
 }
 
 /**
  * Tests mol2's atoms against mol1's triangles first, and tests the reverse only if that fails, so
  * swapping the arguments gives the same answer.
  */
 boolean overlapCheck(String resT1,Molecule mol1,String resT2,Molecule mol2){
  boolean overLap = false;
  
  overLap = overlapCheckSub(resT1,mol1,resT2,mol2);
  if(overLap == false){
   overLap = overlapCheckSub(resT2,mol2,resT1,mol1);
  }
  return overLap;
 }
 
 /**
  * Picks triangles of mol1 atoms by residue type. Types ending in two spaces then G or A test six
  * triangles, types ending in U or C test the first three, and any other type returns false.
  * Within a branch, later triangles are tried only while q is false. A missing atom gives index
  * -1, which inArea rejects, so the next triangle is still tried.
  */
 boolean overlapCheckSub(String resT1,Molecule mol1,String resT2,Molecule mol2){
  boolean overLap = false;
  if(resT1.endsWith("  G") || resT1.endsWith("  A")){
   boolean q = false;
   q = inArea(mol1.bs_atom.indexOf("N1 "),mol1.bs_atom.indexOf("C2 "),
      mol1.bs_atom.indexOf("C6 "),mol1,mol2);
   if(q){
    overLap = true;
   }
   if(!q){
    q = inArea(mol1.bs_atom.indexOf("N3 "),mol1.bs_atom.indexOf("C4 "),
      mol1.bs_atom.indexOf("C2 "),mol1,mol2);
    if(q){
     overLap = true;
    }
   }
   if(!q){
    q = inArea(mol1.bs_atom.indexOf("C5 "),mol1.bs_atom.indexOf("C6 "),
      mol1.bs_atom.indexOf("C4 "),mol1,mol2);
    if(q){
     overLap = true;
    }
   }
   if(!q){
    q = inArea(mol1.bs_atom.indexOf("C4 "),mol1.bs_atom.indexOf("N9 "),
      mol1.bs_atom.indexOf("C5 "),mol1,mol2);
    if(q){
     overLap = true;
    }
   }
   if(!q){
    q = inArea(mol1.bs_atom.indexOf("C8 "),mol1.bs_atom.indexOf("N7 "),
      mol1.bs_atom.indexOf("N9 "),mol1,mol2);
    if(q){
     overLap = true;
    }
   }
   if(!q){
    q = inArea(mol1.bs_atom.indexOf("C5 "),mol1.bs_atom.indexOf("C4 "),
      mol1.bs_atom.indexOf("N7 "),mol1,mol2);
    if(q){
     overLap = true;
    }
   }
  }
  if(resT1.endsWith("  U") || resT1.endsWith("  C")){
   boolean q = false;
   q = inArea(mol1.bs_atom.indexOf("N1 "),mol1.bs_atom.indexOf("C2 "),
      mol1.bs_atom.indexOf("C6 "),mol1,mol2);
   if(q){
    overLap = true;
   }
   if(!q){
    q = inArea(mol1.bs_atom.indexOf("N3 "),mol1.bs_atom.indexOf("C4 "),
      mol1.bs_atom.indexOf("C2 "),mol1,mol2);
    if(q){
     overLap = true;
    }
   }
   if(!q){
    q = inArea(mol1.bs_atom.indexOf("C5 "),mol1.bs_atom.indexOf("C6 "),
      mol1.bs_atom.indexOf("C4 "),mol1,mol2);
    if(q){
     overLap = true;
    }
   }
  }
  return overLap;
 }
 
 /**
  * An atom of mol2 passes when its projections onto edges ID1-ID2 and ID1-ID3 both lie strictly
  * between 0 and the edge length. The distance from the plane is ignored, so this relies on the
  * earlier distance filter. With ID1 at the origin, ID2 at (2,0,0) and ID3 at (0,2,0), the atom
  * (1,1,3) passes. An index of -1 from a missing atom gives false.
  */
 boolean inArea(int ID1,int ID2,int ID3,Molecule mol1,Molecule mol2){
  boolean result = false;
  if(ID1<0 || ID2<0 || ID3<0) return result;
  Float f1 = (Float)mol1.bs_x.elementAt(ID1);
  Float f2 = (Float)mol1.bs_y.elementAt(ID1);
  Float f3 = (Float)mol1.bs_z.elementAt(ID1);
  Float f4 = (Float)mol1.bs_x.elementAt(ID2);
  Float f5 = (Float)mol1.bs_y.elementAt(ID2);
  Float f6 = (Float)mol1.bs_z.elementAt(ID2);
  Float f7 = (Float)mol1.bs_x.elementAt(ID3);
  Float f8 = (Float)mol1.bs_y.elementAt(ID3);
  Float f9 = (Float)mol1.bs_z.elementAt(ID3);
  
  float fa = f1.floatValue();
  float fb = f2.floatValue();
  float fc = f3.floatValue();
  float fd = f4.floatValue();
  float fe = f5.floatValue();
  float ff = f6.floatValue();
  float fg = f7.floatValue();
  float fh = f8.floatValue();
  float fi = f9.floatValue();
  
  float fd_a = fd - fa;
  float fe_b = fe - fb;
  float ff_c = ff - fc;
  float fg_a = fg - fa;
  float fh_b = fh - fb;
  float fi_c = fi - fc;
  
  float ath = (float)Math.sqrt(fd_a*fd_a + fe_b*fe_b + ff_c*ff_c);
  float dth = (float)Math.sqrt(fg_a*fg_a + fh_b*fh_b + fi_c*fi_c);
  
  // Each projection is bounded on its own, so the accepted region is the overlap of two slabs
  // rather than the triangle itself: in the Javadoc setup (1.9,1.9,0) passes, though it lies
  // beyond the third side.
  for(int i=0; i<mol2.bs_atom.size(); i++){
   Float g1 = (Float)mol2.bs_x.elementAt(i);
   Float g2 = (Float)mol2.bs_y.elementAt(i);
   Float g3 = (Float)mol2.bs_z.elementAt(i);
   float fj = g1.floatValue();
   float fk = g2.floatValue();
   float fl = g3.floatValue();
   float fm = fj - fa;
   float fn = fk - fb;
   float fp = fl - fc;
   float dh = fd_a*fm + fe_b*fn + ff_c*fp;
   float ah = fg_a*fm + fh_b*fn + fi_c*fp;
   // Dividing the dot products by the edge lengths turns them into scalar projections onto each
   // edge, in the same units as ath and dth.
   dh = dh/ath;
   ah = ah/dth;
   if( (dh > 0) && (dh < ath)){
    if( (ah > 0) && (ah < dth)){
     result = true;
    break;
    }
   }
   
  }
  
  return result;
 }
 
}
