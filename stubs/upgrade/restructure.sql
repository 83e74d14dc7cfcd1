-- An old node's FRO database for the upgrade runner's restructuring sample (restructure.xml; H2 SQL).
CREATE TABLE fro_versions (frotype int PRIMARY KEY, frotypename varchar, frodatatablename varchar);
CREATE TABLE fro_attributes (frotype int, attrname varchar, attrtype varchar);

INSERT INTO fro_versions VALUES (117506048, 'ENodeBFunction', 'frodata_ENodeBFunction_1');
INSERT INTO fro_attributes VALUES (117506048, 'userLabel', 'STRING');
CREATE TABLE frodata_ENodeBFunction_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, userlabel varchar);
INSERT INTO frodata_ENodeBFunction_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1', '<moref name="parentRef"></moref>', 'eNodeB north');

INSERT INTO fro_versions VALUES (117506060, 'SectorEquipmentFunction', 'frodata_SectorEquipmentFunction_1');
INSERT INTO fro_attributes VALUES (117506060, 'reservedBy', 'ARRAY');
CREATE TABLE frodata_SectorEquipmentFunction_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, reservedby varchar);
INSERT INTO frodata_SectorEquipmentFunction_1 VALUES (1, 'ManagedElement=1,SectorEquipmentFunction=1', '<moref name="parentRef"></moref>',
  '<array name="reservedBy"></array>');

-- The cell refers to its sector equipment directly; the new model puts a SectorCarrier between them.
INSERT INTO fro_versions VALUES (117506049, 'EUtranCellFDD', 'frodata_EUtranCellFDD_1');
INSERT INTO fro_attributes VALUES (117506049, 'sectorFunctionRef', 'moref');
INSERT INTO fro_attributes VALUES (117506049, 'noOfRxAntennas', 'S32');
INSERT INTO fro_attributes VALUES (117506049, 'noOfTxAntennas', 'S32');
INSERT INTO fro_attributes VALUES (117506049, 'partOfSectorPower', 'S32');
INSERT INTO fro_attributes VALUES (117506049, 'sectorCarrierRef', 'ARRAY');
INSERT INTO fro_attributes VALUES (117506049, 'mobCtrl', 'ARRAY');
INSERT INTO fro_attributes VALUES (117506049, 'cellBarred', 'BOOLEAN');
INSERT INTO fro_attributes VALUES (117506049, 'barredLevel', 'S32');
CREATE TABLE frodata_EUtranCellFDD_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, sectorfunctionref varchar,
  noofrxantennas int, nooftxantennas int, partofsectorpower int, sectorcarrierref varchar, mobctrl varchar, cellbarred int, barredlevel int);
INSERT INTO frodata_EUtranCellFDD_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1',
  '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1"/><attr name="froType" type="S32" value="117506048"/><attr name="froId" type="S32" value="1"/></moref>',
  '<moref name="sectorFunctionRef"><attr name="ldn" type="STRING" value="ManagedElement=1,SectorEquipmentFunction=1"/><attr name="froType" type="S32" value="117506060"/><attr name="froId" type="S32" value="1"/></moref>',
  2, 2, 100, '<array name="sectorCarrierRef"></array>',
  '<array name="mobCtrl"><struct><attr name="a5Thr" type="S32" value="2"/><attr name="oldHo" type="S32" value="1"/><attr name="obsolete" type="S32" value="9"/></struct><struct><attr name="a5Thr" type="S32" value="3"/><attr name="oldHo" type="S32" value="0"/><attr name="obsolete" type="S32" value="8"/></struct></array>', 1, 0);

-- Two external cells on one frequency; only ext1 is a neighbour (a relation refers to it), ext2 may be removed.
INSERT INTO fro_versions VALUES (117506070, 'EUtranFrequency', 'frodata_EUtranFrequency_1');
INSERT INTO fro_attributes VALUES (117506070, 'reservedBy', 'ARRAY');
CREATE TABLE frodata_EUtranFrequency_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, reservedby varchar);
INSERT INTO frodata_EUtranFrequency_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,EUtranFrequency=f1', '<moref name="parentRef"></moref>',
  '<array name="reservedBy"><moref><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext1"/><attr name="froType" type="S32" value="117506071"/><attr name="froId" type="S32" value="1"/></moref><moref><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext2"/><attr name="froType" type="S32" value="117506071"/><attr name="froId" type="S32" value="2"/></moref></array>');
INSERT INTO fro_versions VALUES (117506071, 'ExternalEUtranCellFDD', 'frodata_ExternalEUtranCellFDD_1');
INSERT INTO fro_attributes VALUES (117506071, 'eutranFrequencyRef', 'moref');
INSERT INTO fro_attributes VALUES (117506071, 'isRemoveAllowed', 'S32');
CREATE TABLE frodata_ExternalEUtranCellFDD_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, eutranfrequencyref varchar, isremoveallowed int);
INSERT INTO frodata_ExternalEUtranCellFDD_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext1', '<moref name="parentRef"></moref>',
  '<moref name="eutranFrequencyRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,EUtranFrequency=f1"/><attr name="froType" type="S32" value="117506070"/><attr name="froId" type="S32" value="1"/></moref>', 1);
INSERT INTO frodata_ExternalEUtranCellFDD_1 VALUES (2, 'ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext2', '<moref name="parentRef"></moref>',
  '<moref name="eutranFrequencyRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,EUtranFrequency=f1"/><attr name="froType" type="S32" value="117506070"/><attr name="froId" type="S32" value="1"/></moref>', 1);
INSERT INTO fro_versions VALUES (117506072, 'EUtranCellRelation', 'frodata_EUtranCellRelation_1');
INSERT INTO fro_attributes VALUES (117506072, 'neighborCellRef', 'moref');
CREATE TABLE frodata_EUtranCellRelation_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, neighborcellref varchar);
INSERT INTO frodata_EUtranCellRelation_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1,EUtranFreqRelation=f1,EUtranCellRelation=1', '<moref name="parentRef"></moref>',
  '<moref name="neighborCellRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext1"/><attr name="froType" type="S32" value="117506071"/><attr name="froId" type="S32" value="1"/></moref>');

-- FRO type clean-up and renames: an old CDMA type name and an obsolete table.
INSERT INTO fro_versions VALUES (117506080, 'CDMA2000Network', 'frodata_CDMA2000Network_1');
CREATE TABLE frodata_CDMA2000Network_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar);
INSERT INTO frodata_CDMA2000Network_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,CDMA2000Network=1', '<moref name="parentRef"></moref>');

-- A UTRAN frequency relation allowed one cell relation holds two; the older one (by removingMonitoringStart) goes.
INSERT INTO fro_versions VALUES (117506081, 'UtranFreqRelation', 'frodata_UtranFreqRelation_1');
INSERT INTO fro_attributes VALUES (117506081, 'maxNrUtranCellRelations', 'S32');
CREATE TABLE frodata_UtranFreqRelation_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, maxnrutrancellrelations int);
INSERT INTO frodata_UtranFreqRelation_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1,UtranFreqRelation=u1', '<moref name="parentRef"></moref>', 1);
INSERT INTO fro_versions VALUES (117506082, 'UtranCellRelation', 'frodata_UtranCellRelation_1');
INSERT INTO fro_attributes VALUES (117506082, 'externalUtranCellFDDRef', 'moref');
INSERT INTO fro_attributes VALUES (117506082, 'removingMonitoringStart', 'STRING');
CREATE TABLE frodata_UtranCellRelation_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, externalutrancellfddref varchar, removingmonitoringstart varchar);
INSERT INTO frodata_UtranCellRelation_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1,UtranFreqRelation=u1,UtranCellRelation=old', '<moref name="parentRef"></moref>',
  '<moref name="externalUtranCellFDDRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,UtraNetwork=1,UtranFrequency=1,ExternalUtranCellFDD=a"/><attr name="froType" type="S32" value="117506083"/><attr name="froId" type="S32" value="1"/></moref>', '2015-01-10 08:00');
INSERT INTO frodata_UtranCellRelation_1 VALUES (2, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1,UtranFreqRelation=u1,UtranCellRelation=new', '<moref name="parentRef"></moref>',
  '<moref name="externalUtranCellFDDRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,UtraNetwork=1,UtranFrequency=1,ExternalUtranCellFDD=b"/><attr name="froType" type="S32" value="117506083"/><attr name="froId" type="S32" value="2"/></moref>', '2015-06-01 12:30');
INSERT INTO fro_versions VALUES (117506083, 'ExternalUtranCellFDD', 'frodata_ExternalUtranCellFDD_1');
INSERT INTO fro_attributes VALUES (117506083, 'reservedBy', 'ARRAY');
CREATE TABLE frodata_ExternalUtranCellFDD_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, reservedby varchar);
INSERT INTO frodata_ExternalUtranCellFDD_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,UtraNetwork=1,UtranFrequency=1,ExternalUtranCellFDD=a', '<moref name="parentRef"></moref>',
  '<array name="reservedBy"><moref><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1,UtranFreqRelation=u1,UtranCellRelation=old"/><attr name="froType" type="S32" value="117506082"/><attr name="froId" type="S32" value="1"/></moref></array>');

-- A GERAN frequency under its frequency group; the new model puts it directly under GeraNetwork.
INSERT INTO fro_versions VALUES (117506084, 'GeranFreqGroup', 'frodata_GeranFreqGroup_1');
INSERT INTO fro_attributes VALUES (117506084, 'reservedBy', 'ARRAY');
CREATE TABLE frodata_GeranFreqGroup_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, reservedby varchar);
INSERT INTO frodata_GeranFreqGroup_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,GeraNetwork=1,GeranFreqGroup=g1', '<moref name="parentRef"></moref>', '<array name="reservedBy"></array>');
INSERT INTO fro_versions VALUES (117506085, 'GeranFrequency', 'frodata_GeranFrequency_1');
INSERT INTO fro_attributes VALUES (117506085, 'arfcnValueGeranDl', 'S32');
INSERT INTO fro_attributes VALUES (117506085, 'geranFreqGroupRef', 'ARRAY');
INSERT INTO fro_attributes VALUES (117506085, 'reservedBy', 'ARRAY');
INSERT INTO fro_attributes VALUES (117506085, 'userLabel', 'STRING');
CREATE TABLE frodata_GeranFrequency_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, arfcnvaluegerandl int, geranfreqgroupref varchar, reservedby varchar, userlabel varchar);
INSERT INTO frodata_GeranFrequency_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,GeraNetwork=1,GeranFreqGroup=g1,GeranFrequency=7',
  '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,GeraNetwork=1,GeranFreqGroup=g1"/><attr name="froType" type="S32" value="117506084"/><attr name="froId" type="S32" value="1"/></moref>',
  7, '<array name="geranFreqGroupRef"></array>', '<array name="reservedBy"></array>', 'arfcn 7');

-- A frequency relation referring to two QCI profiles through an array of structs; their reservedBy lists are empty.
INSERT INTO fro_versions VALUES (117506086, 'QciProfilePredefined', 'frodata_QciProfilePredefined_1');
INSERT INTO fro_attributes VALUES (117506086, 'reservedBy', 'ARRAY');
CREATE TABLE frodata_QciProfilePredefined_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, reservedby varchar);
INSERT INTO frodata_QciProfilePredefined_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,QciTable=default,QciProfilePredefined=qci1', '<moref name="parentRef"></moref>', '<array name="reservedBy"></array>');
INSERT INTO frodata_QciProfilePredefined_1 VALUES (2, 'ManagedElement=1,ENodeBFunction=1,QciTable=default,QciProfilePredefined=qci2', '<moref name="parentRef"></moref>', '<array name="reservedBy"></array>');
INSERT INTO fro_versions VALUES (117506087, 'EUtranFreqRelation', 'frodata_EUtranFreqRelation_1');
INSERT INTO fro_attributes VALUES (117506087, 'eutranFreqToQciProfileRelation', 'ARRAY');
CREATE TABLE frodata_EUtranFreqRelation_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, eutranfreqtoqciprofilerelation varchar);
INSERT INTO frodata_EUtranFreqRelation_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1,EUtranFreqRelation=f1', '<moref name="parentRef"></moref>',
  '<array name="eutranFreqToQciProfileRelation"><struct><attr name="lbQciProfileHandling" type="S32" value="1"/><moref name="qciProfileRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,QciTable=default,QciProfilePredefined=qci1"/><attr name="froType" type="S32" value="117506086"/><attr name="froId" type="S32" value="1"/></moref></struct><struct><attr name="lbQciProfileHandling" type="S32" value="0"/><moref name="qciProfileRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,QciTable=default,QciProfilePredefined=qci2"/><attr name="froType" type="S32" value="117506086"/><attr name="froId" type="S32" value="2"/></moref></struct></array>');

-- 18 external GERAN cells under one GERAN frequency, where the new model allows 16: c18 has no relation and goes
-- first, then c1 with the oldest relation. The rest move up under GeraNetwork, their relations' references follow.
INSERT INTO fro_versions VALUES (117506088, 'ExternalGeranCell', 'frodata_ExternalGeranCell_1');
INSERT INTO fro_attributes VALUES (117506088, 'geranFrequencyRef', 'moref');
INSERT INTO fro_attributes VALUES (117506088, 'masterGeranCellId', 'STRING');
INSERT INTO fro_attributes VALUES (117506088, 'lastModification', 'S32');
INSERT INTO fro_attributes VALUES (117506088, 'timeOfCreation', 'STRING');
INSERT INTO fro_attributes VALUES (117506088, 'timeOfLastModification', 'STRING');
INSERT INTO fro_attributes VALUES (117506088, 'reservedBy', 'ARRAY');
INSERT INTO fro_attributes VALUES (117506088, 'userLabel', 'STRING');
CREATE TABLE frodata_ExternalGeranCell_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, geranfrequencyref varchar, mastergerancellid varchar,
  lastmodification int, timeofcreation varchar, timeoflastmodification varchar, reservedby varchar, userlabel varchar);
INSERT INTO frodata_ExternalGeranCell_1 SELECT x, 'ManagedElement=1,ENodeBFunction=1,GeraNetwork=1,GeranFreqGroup=g1,GeranFrequency=7,ExternalGeranCell=c' || x,
  '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,GeraNetwork=1,GeranFreqGroup=g1,GeranFrequency=7"/><attr name="froType" type="S32" value="117506085"/><attr name="froId" type="S32" value="1"/></moref>',
  '<moref name="geranFrequencyRef"></moref>', 'm' || x, 1, '2015-01-01 08:00:00', '2015-01-01 08:00:00',
  '<array name="reservedBy"></array>', 'GSM cell ' || x FROM SYSTEM_RANGE(1, 18);
INSERT INTO fro_versions VALUES (117506089, 'GeranCellRelation', 'frodata_GeranCellRelation_1');
INSERT INTO fro_attributes VALUES (117506089, 'externalGeranCellRef', 'moref');
INSERT INTO fro_attributes VALUES (117506089, 'extGeranCellRef', 'moref');
INSERT INTO fro_attributes VALUES (117506089, 'removingMonitoringStart', 'STRING');
CREATE TABLE frodata_GeranCellRelation_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, externalgerancellref varchar, extgerancellref varchar,
  removingmonitoringstart varchar);
INSERT INTO frodata_GeranCellRelation_1 SELECT x, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1,GeranFreqGroupRelation=g1,GeranCellRelation=c' || x,
  '<moref name="parentRef"></moref>',
  '<moref name="externalGeranCellRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,GeraNetwork=1,GeranFreqGroup=g1,GeranFrequency=7,ExternalGeranCell=c' || x || '"/><attr name="froType" type="S32" value="117506088"/><attr name="froId" type="S32" value="' || x || '"/></moref>',
  '<moref name="extGeranCellRef"></moref>', '2015-01-' || LPAD(x, 2, '0') || ' 08:00:00' FROM SYSTEM_RANGE(1, 17);

-- The UTRAN cell relations' reference gets its new name (neighborCellRef).
INSERT INTO fro_attributes VALUES (117506082, 'neighborCellRef', 'moref');
ALTER TABLE frodata_UtranCellRelation_1 ADD COLUMN neighborcellref varchar;
