CREATE TABLE IF NOT EXISTS BINCCompte (IDCompte INTEGER PRIMARY KEY, SoldeInitial REAL);
CREATE TABLE IF NOT EXISTS BINCBonEntree (IDCompte INTEGER, DateEntre TEXT, MontantEntre REAL, Devisebe TEXT);
CREATE TABLE IF NOT EXISTS BINCBonSortie (IDCompte INTEGER, DateSortie TEXT, MontantSorti REAL, Devisebs TEXT);
CREATE TABLE IF NOT EXISTS BINCExamensReceptionsCommission (IDBINCExamReception INTEGER PRIMARY KEY, NomDuPatient TEXT, NomDuMedecin TEXT, NomExamen TEXT, DateExamRecep TEXT);
CREATE TABLE IF NOT EXISTS BINCExamens (NomExam TEXT, PrixExam REAL, IDCategorie_Examens INTEGER);
CREATE TABLE IF NOT EXISTS BINCCategorie_Examens (IDCategorie_Examens INTEGER PRIMARY KEY, Lib_Cat_Exam TEXT, PourcentageExamen REAL);
