/*
 * Decides whether two nucleotide residues form a G-C or A-U base pair by checking hydrogen-bond
 * atom distances and the tilt between base planes against thresholds in Property. If they do not,
 * it checks whether their donor and acceptor atoms are merely in contact. The constructor orders
 * the residues so that the G or A base is mol1 and records any swap in trans. bpChecker then reads
 * atom names and coordinates from each Molecule's parallel bs_atom, bs_x, bs_y and bs_z vectors
 * through culcDisBaBa and the culcVVector overloads, and compares plane normals with culcAngle.
 * Results come back as a Vector of Boolean flags followed by formatted text, with atom labels in
 * the caller's residue order.
 */
package DralaLia;

import java.math.BigDecimal;
import java.util.Vector;

/**
 * Ordering and pair type are fixed at construction, so each residue pair needs its own instance.
 */
public class BasePairChecker{
String resType1;
String resType2;
Molecule mol1;
Molecule mol2;
/**
 * One of "GC", "AU" or "no"; bpChecker branches on it with equals.
 */
String type;
// true when the two residues were swapped so that G or A comes first
boolean trans;
/**
 * Only the tail of each residue type is compared: two spaces then the base letter. Any other
 * combination, such as G-G or G-U, falls to type "no" with the molecules kept in order.
 */
public BasePairChecker(String resType1, Molecule mol1, String resType2, Molecule mol2){
	
	// resType1 and resType2 keep the caller's order even when mol1 and mol2 are swapped.
	this.resType1=resType1;
	this.resType2=resType2;
	
	if(resType1.endsWith("  G") && resType2.endsWith("  C")){
		this.mol1=mol1;
		this.mol2=mol2;
		type="GC";
		trans=false;
	}else if(resType1.endsWith("  C") && resType2.endsWith("  G")){
		this.mol1=mol2;
		this.mol2=mol1;
		type="GC";
		trans=true;
	}else if(resType1.endsWith("  A") && resType2.endsWith("  U")){
		this.mol1=mol1;
		this.mol2=mol2;
		type="AU";
		trans=false;
	}else if(resType1.endsWith("  U") && resType2.endsWith("  A")){
		this.mol1=mol2;
		this.mol2=mol1;
		type="AU";
		trans=true;
	}
	else{
		this.mol1=mol1;
		this.mol2=mol2;
		type="no";
		trans=false;
	}
}
/**
 * Result layouts: a passing pair gives [true, distance text, angle text]. A failed pair with a
 * contact whose ring angle passes gives [false, true, distance text, angle text]. A contact whose
 * angle fails, with contactOnly false, gives [false, false, true, distance text]. Anything else
 * gives [false, false, false]. Sizes 3 and 4 each cover two cases, so readers must branch on the
 * Boolean positions.
 */
Vector bpChecker(boolean contactOnly){
	Vector bpInfo=new Vector();
	boolean bpCheck=true;
	boolean onlyContact= false;
	// Set to 1 once a donor-acceptor distance falls under Property.baseContact; the final block
	// reads it.
	int contact=0;
	if(type.equals("GC")){
		//distance
		float N2O2dis=10f;
		float N1N3dis=10f;
		float O6N4dis=10f;
		
		String tempStr="";
		String tempStr2="";
		
		// Names carry a trailing space, as stored in bs_atom. indexOf gives -1 for an absent atom,
		// and every later step checks that before reading coordinates.
		int N2index=mol1.bs_atom.indexOf("N2 ");
		int N1index=mol1.bs_atom.indexOf("N1 ");
		int O6index=mol1.bs_atom.indexOf("O6 ");
		
		int O2index=mol2.bs_atom.indexOf("O2 ");
		int N3index=mol2.bs_atom.indexOf("N3 ");
		int N4index=mol2.bs_atom.indexOf("N4 ");
		
		//distances of the G-C hydrogen-bonding atoms
		if(N2index>=0 && O2index>=0){
			N2O2dis=culcDisBaBa(mol1,N2index,mol2,O2index);
			// A distance equal to Property.basePairDist still passes; only a larger one fails.
			if(N2O2dis>Property.basePairDist){
				bpCheck=false;
			}
		}	else{		bpCheck=false;		}
		if(N1index>=0 && N3index>=0){
			N1N3dis=culcDisBaBa(mol1,N1index,mol2,N3index);
			if(N1N3dis>Property.basePairDist){
				bpCheck=false;
			}
		}else{		bpCheck=false;	}
		if(O6index>=0 && N4index>=0){
			O6N4dis=culcDisBaBa(mol1,O6index,mol2,N4index);
			if(O6N4dis>Property.basePairDist){
				bpCheck=false;
			}
		}else{		bpCheck=false;	}
			
		float[] v1=null;
		float[] v2=null;
		float[] v3=null;
		float[] v4=null;
		
		// v1 and v2 are unit normals of each base's own ring plane, from three atoms of the same
		// residue.
		int C4index=mol1.bs_atom.indexOf("C4 ");
		if(N2index>=0 && O6index>=0 && C4index>=0){
			v1=culcVVector(C4index,N2index,O6index,mol1);
		}else{		bpCheck=false;	}
		
		int C6index=mol2.bs_atom.indexOf("C6 ");
		if(O2index>=0 && N4index>=0 && C6index>=0){
			v2=culcVVector(C6index,O2index,N4index,mol2);
		}else{		bpCheck=false;	}
		
		// v3 and v4 are normals of mixed planes: one atom from one base and two from the partner.
		// A small angle against v1 or v2 means the partner's bonding atoms lie close to that
		// base's plane.
		if(N1index>=0 && N4index>=0 && O2index>=0){
			v3=culcVVector(N1index,O2index,N4index,mol1,mol2);
		}else{		bpCheck=false;	}

		if(N3index>=0 && O6index>=0 && N2index>=0){
			v4=culcVVector(N3index,O6index,N2index,mol2,mol1);
		}else{		bpCheck=false;	}
			
		// 60 only feeds the average when a normal could not be built; bpCheck is already false
		// then.
		float angle1=60f; 
		float angle2=60f;
		if(v1!=null && v3!=null){
			angle1=culcAngle(v1,v3);
			if(angle1>Property.basePairAngle){
				bpCheck=false;
			}
		}
		if(v2!=null && v4!=null){
			angle2=culcAngle(v2,v4);
			if(angle2>Property.basePairAngle){
				bpCheck=false;
			}
		}
		
		// Rounded even when the pair fails, though printed only on success. Example: angles 8 and
		// 9 give 8.5000, which myFormat pads to " 8.5000".
		BigDecimal bd3=new BigDecimal((angle1+angle2)/2f).setScale(4,BigDecimal.ROUND_HALF_UP);
		
		// The pair verdict is always the first element, added before any text.
		bpInfo.addElement(new Boolean(bpCheck));
		if(bpCheck){
			// new BigDecimal(float) holds the float's exact binary value, and setScale with
			// HALF_UP rounds it to four places, so 2.9f prints as 2.9000.
			BigDecimal bd1=new BigDecimal(N2O2dis);
			BigDecimal bd2=new BigDecimal(N1N3dis);
			BigDecimal bd4=new BigDecimal(O6N4dis);	

			// With trans set, mol1 is the caller's second residue, so each label is flipped to
			// name the caller's first residue first: O2 -N2 for a C passed before a G.
			if(trans){
				tempStr="Distance: O2 -N2  "+bd1.setScale(4,bd1.ROUND_HALF_UP)+"  N3 -N1  "+bd2.setScale(4,bd2.ROUND_HALF_UP)+"  N4 -O6  "+bd4.setScale(4,bd4.ROUND_HALF_UP);
			}else{
				tempStr="Distance: N2 -O2  "+bd1.setScale(4,bd1.ROUND_HALF_UP)+"  N1 -N3  "+bd2.setScale(4,bd2.ROUND_HALF_UP)+"  O6 -N4  "+bd4.setScale(4,bd4.ROUND_HALF_UP);
			}
			tempStr2="Ave Angle: "+myFormat(bd3.toString(),2);
			bpInfo.addElement(tempStr);
			bpInfo.addElement(tempStr2);
		}
	

	}else if(type.equals("AU")){
				// Only two hydrogen-bond distances are checked here; otherwise the steps mirror
				// the G-C branch.
				float N6O4dis=10f;
		float N1N3dis=10f;
		
		String tempStr="";
		String tempStr2="";
		
		int N6index=mol1.bs_atom.indexOf("N6 ");
		int N1index=mol1.bs_atom.indexOf("N1 ");
		
		int O4index=mol2.bs_atom.indexOf("O4 ");
		int N3index=mol2.bs_atom.indexOf("N3 ");
		
		//distances of the A-U hydrogen-bonding atoms
		if(N6index>=0 && O4index>=0){
			N6O4dis=culcDisBaBa(mol1,N6index,mol2,O4index);
			if(N6O4dis>Property.basePairDist){
				bpCheck=false;
			}
		}	else{		bpCheck=false;		}
		if(N1index>=0 && N3index>=0){
			N1N3dis=culcDisBaBa(mol1,N1index,mol2,N3index);
			if(N1N3dis>Property.basePairDist){
				bpCheck=false;
			}
		}	else{		bpCheck=false;		}


 	
		float[] v1=null;
		float[] v2=null;
		float[] v3=null;
		float[] v4=null;
		
		// C5 with N6 and N1 spans the A ring plane, and C5 with O4 and N3 does the same for U.
		int C5index=mol1.bs_atom.indexOf("C5 ");
		if(N6index>=0 && N1index>=0 && C5index>=0){
			v1=culcVVector(C5index,N6index,N1index,mol1);
		}else{		bpCheck=false;	}
		
		int C5index2=mol2.bs_atom.indexOf("C5 ");
		if(O4index>=0 && N3index>=0 && C5index2>=0){
			v2=culcVVector(C5index2,O4index,N3index,mol2);
		}else{		bpCheck=false;	}
		
		if(N1index>=0 && N3index>=0 && O4index>=0){
			v3=culcVVector(N1index,N3index,O4index,mol1,mol2);
		}else{		bpCheck=false;	}

		if(N3index>=0 && N1index>=0 && N6index>=0){
			v4=culcVVector(N3index,N1index,N6index,mol2,mol1);
		}else{		bpCheck=false;	}
			
		float angle1=60f; 
		float angle2=60f;
		if(v1!=null && v3!=null){
			angle1=culcAngle(v1,v3);
			if(angle1>Property.basePairAngle){
				bpCheck=false;
			}
		}
		if(v2!=null && v4!=null){
			angle2=culcAngle(v2,v4);
			if(angle2>Property.basePairAngle){
				bpCheck=false;
			}
		}
		
		BigDecimal bd3=new BigDecimal((angle1+angle2)/2f).setScale(4,BigDecimal.ROUND_HALF_UP);

		
		bpInfo.addElement(new Boolean(bpCheck));
		if(bpCheck){
			BigDecimal bd1=new BigDecimal(N6O4dis);
			BigDecimal bd2=new BigDecimal(N1N3dis);
		// Fourteen spaces fill the column where G-C lines carry a third distance.
		String ru="              ";
			if(trans){
			tempStr="Distance: O4 -N6  "+bd1.setScale(4,bd1.ROUND_HALF_UP)+"  N3 -N1  "+bd2.setScale(4,bd2.ROUND_HALF_UP)+"  "+ru+"";
			}else{
			tempStr="Distance: N6 -O4  "+bd1.setScale(4,bd1.ROUND_HALF_UP)+"  N1 -N3  "+bd2.setScale(4,bd2.ROUND_HALF_UP)+"  "+ru+"";
			}

			tempStr2="Ave Angle: "+myFormat(bd3.toString(),2);
		
			bpInfo.addElement(tempStr);
			bpInfo.addElement(tempStr2);
		}
	

	}else{//type==no
		// Other base combinations never count as a pair and go straight to the contact search.
		bpCheck=false;
		bpInfo.addElement(new Boolean(bpCheck));
	}
 	String tempStr="";
	// The contact search runs for every failed or unsupported pair whatever contactOnly is;
	// contactOnly matters only in the final block.
	if(!bpCheck){
		int size1=mol1.bsDonorAtom.size();
		int size2=mol2.bsDonorAtom.size();
		
		int size3=mol1.bsAcceptorAtom.size();
		int size4=mol2.bsAcceptorAtom.size();
		// the three most recent donor/acceptor contacts, min1 being the latest
		float min1=10f;
		// The sentinels 10, 11 and 12 mark empty slots only while Property.baseContact is at most
		// 10. The min1, min2 and min3 checks below depend on that.
		float min2=11f;
		float min3=12f;
		String tempStrBP1="";
		String tempStrBP2="";
		String tempStrBP3="";
		
		float cos=90f;
		String angle="";
		// stays 1 while the ring-plane angle check passes
		int angleCheck=1;
		
		// mol1 donors against mol2 acceptors
		for(int a=0; a<size1; a++){
			Float xPos1=(Float)mol1.bsDonorAtom_x.elementAt(a);
			Float yPos1=(Float)mol1.bsDonorAtom_y.elementAt(a);
			Float zPos1=(Float)mol1.bsDonorAtom_z.elementAt(a);
			float  x1=xPos1.floatValue();
			float  y1=yPos1.floatValue();
			float  z1=zPos1.floatValue();
			// Each donor keeps only its nearest acceptor under 10. An empty acceptor list leaves
			// tmpMin1 at 10, which the baseContact test then rejects.
			float tmpMin1=10f;
			String tmpStr1="";
			for(int b=0; b<size4; b++){
				
				Float xPos2=(Float)mol2.bsAcceptorAtom_x.elementAt(b);
				Float yPos2=(Float)mol2.bsAcceptorAtom_y.elementAt(b);
				Float zPos2=(Float)mol2.bsAcceptorAtom_z.elementAt(b);
				float  x2=xPos2.floatValue();
				float  y2=yPos2.floatValue();
				float  z2=zPos2.floatValue();
				float distance=(float)Math.sqrt(Math.pow(x1-x2,2)+Math.pow(y1-y2,2)+Math.pow(z1-z2,2));
				if(distance<tmpMin1){
					tmpMin1=distance;
					if(trans){
					tmpStr1=(String)mol2.bsAcceptorAtom.elementAt(b)+"-"+(String)mol1.bsDonorAtom.elementAt(a);
					}else{
					tmpStr1=(String)mol1.bsDonorAtom.elementAt(a)+"-"+(String)mol2.bsAcceptorAtom.elementAt(b);
					}
				}
			}
			// A qualifying donor is pushed into min1, shifting older values down and dropping
			// min3; nothing is sorted. Example: results 3.1 then 2.8 leave min1 2.8, min2 3.1 and
			// min3 10.
			if(tmpMin1<Property.baseContact){
				min3=min2;
				tempStrBP3=tempStrBP2;
				min2=min1;
				tempStrBP2=tempStrBP1;
				min1=tmpMin1;
				tempStrBP1=tmpStr1;

			
			}
	
		} //end for
		
		// mol1 acceptors against mol2 donors
		for(int a=0; a<size3; a++){
			Float xPos1=(Float)mol1.bsAcceptorAtom_x.elementAt(a);
			Float yPos1=(Float)mol1.bsAcceptorAtom_y.elementAt(a);
			Float zPos1=(Float)mol1.bsAcceptorAtom_z.elementAt(a);
			float  x1=xPos1.floatValue();
			float  y1=yPos1.floatValue();
			float  z1=zPos1.floatValue();
			float tmpMin1=10f;
			String tmpStr1="";
			for(int b=0; b<size2; b++){
				
				Float xPos2=(Float)mol2.bsDonorAtom_x.elementAt(b);
				Float yPos2=(Float)mol2.bsDonorAtom_y.elementAt(b);
				Float zPos2=(Float)mol2.bsDonorAtom_z.elementAt(b);
				float  x2=xPos2.floatValue();
				float  y2=yPos2.floatValue();
				float  z2=zPos2.floatValue();
				float distance=(float)Math.sqrt(Math.pow(x1-x2,2)+Math.pow(y1-y2,2)+Math.pow(z1-z2,2));
				if(distance<tmpMin1){
					tmpMin1=distance;
					if(trans){
					tmpStr1=(String)mol2.bsDonorAtom.elementAt(b)+"-"+(String)mol1.bsAcceptorAtom.elementAt(a);
					}else{
				 	tmpStr1=(String)mol1.bsAcceptorAtom.elementAt(a)+"-"+(String)mol2.bsDonorAtom.elementAt(b);
					}
				}
			}
			// Acceptor contacts join the same queue after the donor ones, so any qualifying
			// acceptor ends up ahead of the donors.
			if(tmpMin1<Property.baseContact){
				min3=min2;
				tempStrBP3=tempStrBP2;
				min2=min1;
				tempStrBP2=tempStrBP1;
				min1=tmpMin1;
				tempStrBP1=tmpStr1;

			
			}
	
		} //end for
		
		// One contact is enough. The branches pick how many labels to print, testing min3 first
		// because a filled min3 implies min2 and min1 are filled.
		if(min1<Property.baseContact){
			contact=1;
		
			BigDecimal bd1=new BigDecimal(min1);
			BigDecimal bd2=new BigDecimal(min2);
			BigDecimal bd3=new BigDecimal(min3);
			String ru="              ";
		if(min3<Property.baseContact){
			tempStr="Distance: "+tempStrBP1+" "+bd1.setScale(4,bd1.ROUND_HALF_UP)+"  "+tempStrBP2+" "+bd2.setScale(4,bd2.ROUND_HALF_UP)+"  "+tempStrBP3+" "+bd3.setScale(4,bd3.ROUND_HALF_UP);
		}else if(min2<Property.baseContact){
			tempStr="Distance: "+tempStrBP1+" "+bd1.setScale(4,bd1.ROUND_HALF_UP)+"  "+tempStrBP2+" "+bd2.setScale(4,bd2.ROUND_HALF_UP)+"  "+ru+"";
		}else{
			tempStr="Distance: "+tempStrBP1+" "+bd1.setScale(4,bd1.ROUND_HALF_UP)+"  "+ru+"  "+ru+"";
		}

			// closest pair of ring atoms
			float min4=10f;
			String acon1="";
			String acon2="";
			
			// hexagonAtom and its x, y, z vectors are parallel lists of each base's ring atoms.
			// Only pairs under 10 are considered, so with none, acon1 and acon2 stay empty.
			int size5=mol1.hexagonAtom.size();
			int size6=mol2.hexagonAtom.size();
		
			for(int a=0; a<size5; a++){
				Float  xPos1=(Float)mol1.hexagonAtom_x.elementAt(a);
				Float  yPos1=(Float)mol1.hexagonAtom_y.elementAt(a);
				Float  zPos1=(Float)mol1.hexagonAtom_z.elementAt(a);
				float  x1=xPos1.floatValue();
				float  y1=yPos1.floatValue();
				float  z1=zPos1.floatValue();
				for(int b=0; b<size6; b++){
					Float  xPos2=(Float)mol2.hexagonAtom_x.elementAt(b);
					Float  yPos2=(Float)mol2.hexagonAtom_y.elementAt(b);
					Float  zPos2=(Float)mol2.hexagonAtom_z.elementAt(b);
					float  x2=xPos2.floatValue();
					float  y2=yPos2.floatValue();
					float  z2=zPos2.floatValue();
							
					float distance=(float)Math.sqrt(Math.pow(x1-x2,2)+Math.pow(y1-y2,2)+Math.pow(z1-z2,2));
					if(distance<min4){
						min4=distance;
						acon1=(String)mol1.hexagonAtom.elementAt(a);
						acon2=(String)mol2.hexagonAtom.elementAt(b);
					}
				}
			}
																																 
			int Ci1=-1;
			int Ci2=-1;
			
			int Ci3=-1;
			int Ci4=-1;
			
			int Ci5=-1;
			
			int Ci7=-1;
			int Ci8=-1;
			
			int Ci9=-1;
			int Ci10=-1;
			int Ci11=-1;
			
			// For the closest ring atom, atoms gives the two ring atoms two positions away, then
			// its two direct neighbours.
			Vector v1=atoms(acon1);
			String C1=(String)v1.elementAt(0);
			String C2=(String)v1.elementAt(1);
			String C3=(String)v1.elementAt(2);
			String C4=(String)v1.elementAt(3);
			
			Vector v2=atoms(acon2);
			String C5=(String)v2.elementAt(0);
			String C6=(String)v2.elementAt(1);
			String C7=(String)v2.elementAt(2);
			String C8=(String)v2.elementAt(3);

			Ci1=mol1.bs_atom.indexOf(acon1);
			Ci2=mol1.bs_atom.indexOf(C1);
			Ci3=mol1.bs_atom.indexOf(C2);
			
			Ci4=mol1.bs_atom.indexOf(C3);
			Ci5=mol1.bs_atom.indexOf(C4);
		
			Ci7=mol2.bs_atom.indexOf(acon2);
			Ci8=mol2.bs_atom.indexOf(C5);
			Ci9=mol2.bs_atom.indexOf(C6);
			
			Ci10=mol2.bs_atom.indexOf(C7);
			Ci11=mol2.bs_atom.indexOf(C8);
			
			float[] v5=null;
			float[] v6=null;
			float[] v7=null;
			float[] v8=null;
					
			// v5 and v6 are each base's ring-plane normal at its closest atom. A missing atom
			// clears angleCheck, and all later angle work is skipped.
			if(Ci1>=0 && Ci2>=0 && Ci3>=0){
				v5=culcVVector(Ci1,Ci2,Ci3,mol1);
			}else{		angleCheck=0; }
			
			if(Ci7>=0 && Ci8>=0 && Ci9>=0){
				v6=culcVVector(Ci7,Ci8,Ci9,mol2);
			}else{		angleCheck=0; }

			// v7 pairs mol1's closest atom with two ring neighbours of acon2 in mol2, and v8 is
			// the mirror. As in the pair branches, a small angle means the partner's atoms lie
			// near that base's plane.
			if(angleCheck!=0){
				v7=culcVVector(Ci1,Ci10,Ci11,mol1,mol2);
			}
		
			if(angleCheck!=0){
				v8=culcVVector(Ci7,Ci4,Ci5,mol2,mol1);
			}
		
			float angle1=60f; 
			float angle2=60f;
			if(angleCheck!=0){
				angle1=culcAngle(v5,v7);
				if(angle1>Property.basePairAngle){
					angleCheck=0;
				}
			}
			if(angleCheck!=0){
				angle2=culcAngle(v6,v8);
				if(angle2>Property.basePairAngle){
					angleCheck=0;
				}
			}


			// cos holds the mean of the two angles in degrees; it is printed only when angleCheck
			// stays 1.
			cos=(angle1+angle2)/2f;
				
		}

		// angleCheck starts at 1, so without a contact this test fails on contact alone.
		if(contact!=0 && angleCheck!=0){
			onlyContact=true;
			bpInfo.addElement(new Boolean(onlyContact));
			BigDecimal bd4=new BigDecimal(cos);
			angle="Ave Angle: "+myFormat(bd4.setScale(4,bd4.ROUND_HALF_UP).toString(),2);
						
			bpInfo.addElement(tempStr);
			bpInfo.addElement(angle);
			
		}else{
			onlyContact=false;
			bpInfo.addElement(new Boolean(onlyContact));
		}
	}

	// contact without a fitting ring angle
	if(!bpCheck && !onlyContact){
		// The flag here reports a contact whose angle failed or could not be measured; contactOnly
		// true suppresses it. A passing pair skips this block because bpCheck is true.
		if(contact!=0 && !contactOnly){
			bpInfo.addElement(new Boolean(true));
			bpInfo.addElement(tempStr);
		}else{
			bpInfo.addElement(new Boolean(false));
		}
	}
	
	return bpInfo;
}

/**
 * Both inputs must be unit vectors, as culcVVector returns. The absolute dot product ignores which
 * way each normal points, so the result lies between 0 and 90 degrees. Example: (0,0,1) and
 * (0,0.5,0.866) give acos(0.866), about 30 degrees.
 */
float culcAngle(float[] v1,float[] v2){
	float angle=90f;
	angle=(float)Math.acos(Math.abs(v1[0]*v2[0]+v1[1]*v2[1]+v1[2]*v2[2]))/(float)Math.PI*180f;

return angle;	
}
	
/**
 * Forms u = b − a and v = c − a, takes their cross product and divides by its length. The points
 * must not be collinear, or that length is zero and the components are not finite.
 */
float[] culcVVector(int aIndex,int bIndex,int cIndex,Molecule m){

	float[] vNorm=new float[3];// unit normal of the plane through a, b and c
	
	Float aX=(Float)m.bs_x.elementAt(aIndex);
	Float aY=(Float)m.bs_y.elementAt(aIndex);
	Float aZ=(Float)m.bs_z.elementAt(aIndex);
	Float bX=(Float)m.bs_x.elementAt(bIndex);
	Float bY=(Float)m.bs_y.elementAt(bIndex);
	Float bZ=(Float)m.bs_z.elementAt(bIndex);
	Float cX=(Float)m.bs_x.elementAt(cIndex);
	Float cY=(Float)m.bs_y.elementAt(cIndex);
	Float cZ=(Float)m.bs_z.elementAt(cIndex);
	float x1=aX.floatValue(); float y1=aY.floatValue();	float z1=aZ.floatValue();	
	float x2=bX.floatValue(); float y2=bY.floatValue();	float z2=bZ.floatValue();	
	float x3=cX.floatValue(); float y3=cY.floatValue();	float z3=cZ.floatValue();	
	float ux=x2-x1;	float uy=y2-y1;		float uz=z2-z1;		
	float vx=x3-x1;	float vy=y3-y1;	float vz=z3-z1;	
	
	float wx1=(uy*vz-uz*vy);
	float wy1=(uz*vx-ux*vz);
	float wz1=(ux*vy-uy*vx);
		
	float d1=1f/(float)Math.sqrt(wx1*wx1+wy1*wy1+wz1*wz1);
	
	float pmX1=wx1*d1;
	float pmY1=wy1*d1;
	float pmZ1=wz1*d1;

		
	vNorm[0]=pmX1;
	vNorm[1]=pmY1;
	vNorm[2]=pmZ1;

	return vNorm;

}

/**
 * Lets a plane span both bases. Swapping b and c only flips the normal's sign, which culcAngle
 * discards.
 */
float[] culcVVector(int aIndex,int bIndex,int cIndex,Molecule m1,Molecule m2){
	// point a from m1, points b and c from m2
		float[] vNorm=new float[3];// unit normal of the plane through a, b and c
	
	Float aX=(Float)m1.bs_x.elementAt(aIndex);
	Float aY=(Float)m1.bs_y.elementAt(aIndex);
	Float aZ=(Float)m1.bs_z.elementAt(aIndex);
	Float bX=(Float)m2.bs_x.elementAt(bIndex);
	Float bY=(Float)m2.bs_y.elementAt(bIndex);
	Float bZ=(Float)m2.bs_z.elementAt(bIndex);
	Float cX=(Float)m2.bs_x.elementAt(cIndex);
	Float cY=(Float)m2.bs_y.elementAt(cIndex);
	Float cZ=(Float)m2.bs_z.elementAt(cIndex);
	
	float x1=aX.floatValue(); float y1=aY.floatValue();	float z1=aZ.floatValue();	
	float x2=bX.floatValue(); float y2=bY.floatValue();	float z2=bZ.floatValue();	
	float x3=cX.floatValue(); float y3=cY.floatValue();	float z3=cZ.floatValue();	
	
	float ux=x2-x1;	float uy=y2-y1;		float uz=z2-z1;		
	float vx=x3-x1;	float vy=y3-y1;	float vz=z3-z1;	

	float wx1=(uy*vz-uz*vy);
	float wy1=(uz*vx-ux*vz);
	float wz1=(ux*vy-uy*vx);
	
	float d1=1f/(float)Math.sqrt(wx1*wx1+wy1*wy1+wz1*wz1);
	
	float pmX1=wx1*d1;
	float pmY1=wy1*d1;
	float pmZ1=wz1*d1;
		
	vNorm[0]=pmX1;
	vNorm[1]=pmY1;
	vNorm[2]=pmZ1;

	return vNorm;

}


/**
 * Indices are positions in each molecule's bs_atom list, used directly on the parallel bs_x, bs_y
 * and bs_z vectors. A -1 index would throw, so callers check indexOf first.
 */
float culcDisBaBa(Molecule m1,int x1,Molecule m2,int y1){
	Float xPos=(Float)m1.bs_x.elementAt(x1);
	Float yPos=(Float)m1.bs_y.elementAt(x1);
	Float zPos=(Float)m1.bs_z.elementAt(x1);	

	Float xPos2=(Float)m2.bs_x.elementAt(y1);
	Float yPos2=(Float)m2.bs_y.elementAt(y1);
	Float zPos2=(Float)m2.bs_z.elementAt(y1);	

	float x=xPos.floatValue();
	float  y=yPos.floatValue();
	float  z=zPos.floatValue();
	float  x2=xPos2.floatValue();
	float  y2=yPos2.floatValue();
	float  z2=zPos2.floatValue();
	
	float distance=(float)Math.sqrt(Math.pow(x-x2,2)+Math.pow(y-y2,2)+Math.pow(z-z2,2));
	return distance;
}
	
	

/**
 * Ring order is N1, C2, N3, C4, C5, C6. For example, C4 gives C6 and C2, two steps either way,
 * then C5 and N3, its neighbours. Input must begin with a three-character atom name from this
 * ring; anything else yields four empty strings.
 */
Vector atoms(String c1){
  String C1="";
  String C2="";
  String C3="";
  String C4="";

  if(c1.startsWith("N1 ")){
    C1="N3 ";
    C2="C5 ";
    C3="C2 ";
    C4="C6 ";
  }else if(c1.startsWith("C2 ")){
    C1="C4 ";
    C2="C6 ";
    C3="N3 ";
    C4="N1 ";
  }else if(c1.startsWith("N3 ")){
    C1="C5 ";
    C2="N1 ";
    C3="C4 ";
    C4="C2 ";
  }else if(c1.startsWith("C4 ")){
    C1="C6 ";
    C2="C2 ";
    C3="C5 ";
    C4="N3 ";
	}else if(c1.startsWith("C5 ")){
    C1="N1 ";
    C2="N3 ";
    C3="C6 ";
    C4="C4 ";
  }else if(c1.startsWith("C6 ")){
    C1="C2 ";
    C2="C4 ";
    C3="N1 ";
    C4="C5 ";
  }				
  Vector atoms=new Vector();
	atoms.addElement(C1);
	atoms.addElement(C2);
	atoms.addElement(C3);
	atoms.addElement(C4);
	return atoms;
}

/**
 * Prefixes digit − 1 spaces when the value is below 10 to the power digit − 1. With digit 2,
 * "8.5000" becomes " 8.5000" while "12.5000" is unchanged. str must parse as a float.
 */
String myFormat(String str,int digit){
	StringBuffer buf = new StringBuffer("");
	if(Float.valueOf(str).floatValue() < (float)Math.pow(10, digit-1)){
		for(int i= 0; i < digit-1; i++){
		 	buf.append(" ");
		}				
	}
	return buf+str;
}
}
